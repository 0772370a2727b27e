package unnamed;

import javax.swing.Icon;

/** A status shown as an icon: its name, its id and its icon. */
public class StatusIcon {
    private final String name;
    private final int id;
    private final Icon icon;

    public StatusIcon(String name, int id, Icon icon) {
        this.name = name;
        this.id = id;
        this.icon = icon;
    }

    public final Icon getIcon() {
        return icon;
    }

    public String toString() {
        return name;
    }
}
