package unnamed;

import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * The smaller screens of the device that no other screen holds.
 */
public final class GeneralScreens {
    private GeneralScreens() {}

    /** The master and multicast label of the device. */
    public static PanelProvider master(Connection connection) {
        BoundPanel label = new BoundPanel();
        label.bind(connection);
        final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(label.getComponent());
        return () -> panel;
    }
}
