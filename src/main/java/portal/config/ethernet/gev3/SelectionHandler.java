package portal.config.ethernet.gev3;

import unnamed.CellSelection;
import unnamed.Messages;
import unnamed.SelectionListener;

/**
 * Shows the number of the row chosen in the tag settings in the panel's header.
 */
final class SelectionHandler implements SelectionListener {
    private final TagSettingsPanel owner;

    SelectionHandler(TagSettingsPanel owner) {
        this.owner = owner;
    }

    public final void onChange(CellSelection selection) {
        owner.headerLabel.setText(Messages.HEADER_LABEL.get(String.valueOf(selection.getRow() + 1)));
    }
}
