/*
 * Makes an icon for the object that will show it.
 */
package wmt.common.gui.utilities;

import javax.swing.Icon;

public interface IconFactory {

    Icon create(Object owner);
}
