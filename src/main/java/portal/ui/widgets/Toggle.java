package portal.ui.widgets;

/**
 * A binding that is on once it is bound.
 */
public interface Toggle {

    boolean isActive();

    /** Makes the toggle usable or not; a toggle that cannot be turned off keeps it. */
    default void setActive(boolean active) {
    }
}
