package wmt.common.framework;

/** A component of the device that the program manages. */
public interface ManagedComponent {

    Location getLocation();

    String getID();
}
