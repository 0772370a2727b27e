/*
 * Shows the given entry statuses in a combo box that starts disabled, with EntryStatus.DEFAULT
 * selected.
 */
package portal.diagnostics.ethernet;

import javax.swing.JComboBox;

import unnamed.EntryStatus;

public final class DisabledComboBox extends JComboBox
{

    public DisabledComboBox(EntryStatus statuses[])
    {
        super(statuses);
        setEnabled(false);
        setSelectedItem(EntryStatus.DEFAULT);
    }
}
