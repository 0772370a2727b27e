package portal.config.ethernet.gev3;

import unnamed.Ints;
import unnamed.Updatable;

/**
 * Enables the header of the tag settings while their rows can be edited: while the index table's
 * value is 1.
 */
final class RefreshHandler implements Updatable {
    private final TagSettingsPanel owner;

    RefreshHandler(TagSettingsPanel owner) {
        this.owner = owner;
    }

    public final void update() {
        owner.headerLabel.setEnabled(Ints.box(1).equals(owner.selection.getValue()));
    }
}
