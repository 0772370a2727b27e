package portal.diagnostics.ethernet;

import javax.swing.Icon;

import unnamed.IconKind;
import unnamed.Messages;
import unnamed.StatusIcon;

import wmt.common.gui.utilities.Icons;

/**
 * The status icon type for Ethernet entries.
 */
public final class EthernetIcon extends StatusIcon {
	/**
	 * Static initializers run in textual order, so TYPE is built before the icons below. The
	 * component type expression resolves to the EthernetIcon class.
	 */
	public static final IconKind TYPE = new IconKind(
        Messages.ICON_TYPE_NAME.get(new String[0]), 
        new EthernetIcon[0].getClass().getComponentType(),
        new EthernetIconFactory());

    static {
        // The results are not kept; any effect comes from the StatusIcon constructor. Ids are 0
        // for inactive, 1 for active and -1 for unknown.
        new EthernetIcon(
            Messages.ICON_INACTIVE_NAME.get(new String[0]), 0, Icons.INACTIVE.getIcon());
        new EthernetIcon(
            Messages.ICON_ACTIVE_NAME.get(new String[0]), 1, Icons.ACTIVE.getIcon());
    }

    /**
     * Icon for an unknown state
     */
    public static final EthernetIcon UNKNOWN =
        new EthernetIcon(
            Messages.ICON_UNKNOWN_NAME.get(new String[0]), -1, Icons.UNKNOWN.getIcon());

    /**
     * Creates an instance of an Ethernet icon
     *
     * @param name The name that appears on the GUI.
     * @param id The id of the icon.
     * @param icon The icon that appears on the GUI.
     */
    EthernetIcon(String name, int id, Icon icon) {
        super(name, id, icon);
    }
}
