package wmt.common.gui.utilities;

import javax.swing.Icon;

/** Gives an icon for its owner, normal or disabled. */
public interface IconProvider {

    Icon getIcon(Object owner, boolean disabled);
}
