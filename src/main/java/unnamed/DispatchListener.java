package unnamed;

/**
 * Refreshes a group's handlers when its dispatcher dispatches.
 */
public final class DispatchListener {
    private final ComponentGroup group;

    DispatchListener(ComponentGroup group) {
        this.group = group;
    }
}
