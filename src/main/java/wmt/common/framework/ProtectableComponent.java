package wmt.common.framework;

/** A component that may be protected by a pair of components. */
public interface ProtectableComponent extends ManagedComponent {

    boolean isProtected();

    ManagedComponent getPrimaryComponent();

    String getPrimaryID();

    ManagedComponent getSecondaryComponent();

    String getSecondaryID();
}
