package unnamed;

/** What is checked when nothing has been set: never active. */
final class DefaultCheckable implements Checkable {

    public final boolean isActive() {
        return false;
    }
}
