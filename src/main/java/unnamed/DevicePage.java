/*
 * Shows a device's description and module definition as two stacked labels, read once when the
 * page is built; the page is named "page" followed by its id.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import syviza.definition.ObjectDefinitions;

/**
 * The page of a device:
 */
final class DevicePage extends JPanel {

    DevicePage(int id, DeviceContext context) {
        super(new GridLayout(0, 1));
        setName("page" + id);
        add(new JLabel(String.valueOf(context.ref.connection.getAttribute(ObjectDefinitions.DESCRIPTION))));
        add(new JLabel(String.valueOf(context.ref.connection.getAttribute(ObjectDefinitions.MODULE_DEFINITION))));
    }
}
