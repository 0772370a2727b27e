/*
 * Lays out a two-column form: name, description, five read-only address fields, then five pairs of
 * alias checkbox and alias field, with the checkboxes checked at first. Each setter checks the
 * text length with check before changing the field; getters return the field text as it stands.
 * setUpdating turns the whole form off or on.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The settings of the IP port as a form:
 */
public final class PortSettings {
    private final JPanel panel = new JPanel(new GridLayout(0, 2, 6, 3));
    private final JTextField name = new JTextField(20);
    private final JTextField description = new JTextField(20);
    private final JTextField addresses[] = new JTextField[5];
    private final JTextField aliases[] = new JTextField[5];
    private final JCheckBox aliasEnabled[] = new JCheckBox[5];

    public PortSettings() {
        panel.add(new JLabel(Messages.PORT_NAME.format()));
        panel.add(name);
        panel.add(new JLabel(Messages.PORT_DESCRIPTION.format()));
        panel.add(description);
        for(int i = 0; i < 5; i++) {
            // Array indexes run 0 to 4, while labels show 1 to 5.
            panel.add(new JLabel(Messages.ADDRESS.format(String.valueOf(i + 1))));
            panel.add(addresses[i] = new JTextField());
            addresses[i].setEditable(false);
        }
        for(int i = 0; i < 5; i++) {
            panel.add(aliasEnabled[i] = new JCheckBox(Messages.ALIAS.format(String.valueOf(i + 1)), true));
            panel.add(aliases[i] = new JTextField());
        }
    }

    final JPanel getPanel() {
        return panel;
    }

    /**
     * null passes unchanged; a longer text throws InvalidValueException before the field is
     * touched, so a 65-character name gives "65 > 64".
     */
    private static String check(String value, int max) {
        if(value != null && value.length() > max)
            throw new InvalidValueException(value.length() + " > " + max);
        return value;
    }

    public final String getName() {
        return name.getText();
    }

    /**
     * Names may have at most 64 characters.
     */
    public final void setName(String value) {
        name.setText(check(value, 64));
    }

    public final String getDescription() {
        return description.getText();
    }

    /**
     * Descriptions are limited to 40 characters, fewer than the other fields.
     */
    public final void setDescription(String value) {
        description.setText(check(value, 40));
    }

    /**
     * i must be 0 to 4; any other index throws ArrayIndexOutOfBoundsException.
     */
    public final void setAddress(int i, String value) {
        addresses[i].setText(check(value, 64));
    }

    public final boolean isAliasEnabled(int i) {
        return aliasEnabled[i].isSelected();
    }

    public final String getAlias(int i) {
        return aliases[i].getText();
    }

    public final void setAlias(int i, String value) {
        aliases[i].setText(check(value, 64));
    }

    /**
     * Disabling a panel does not reach its children, so each direct child label, field and
     * checkbox is switched as well.
     */
    public final void setUpdating(boolean updating) {
        panel.setEnabled(!updating);
        for(Component c : panel.getComponents())
            c.setEnabled(!updating);
    }
}
