/*
 * A fixed pair of a component's link state and whether it is available, set at construction and
 * read through the two getters.
 */
package unnamed;

import syviza.definition.LinkState;

/**
 * The status of a component:
 */
final class RoleStatus {
    private final LinkState state;
    private final boolean available;

    RoleStatus(LinkState state, boolean available) {
        this.state = state;
        this.available = available;
    }

    final LinkState getState() {
        return state;
    }

    final boolean isAvailable() {
        return available;
    }
}
