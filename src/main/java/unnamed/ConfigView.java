package unnamed;

import javax.swing.JPanel;

import portal.publishers.PublishedValue;

public abstract class ConfigView extends JPanel {
    boolean active;

    protected void setActive(boolean active) {
        this.active = active;
    }

    protected abstract PublishedValue createValue(ConnectionContext connection);

    protected abstract Section[] getSections();
}
