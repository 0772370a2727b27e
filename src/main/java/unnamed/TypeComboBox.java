/*
 * Swing combo box subclass that adds nothing to JComboBox.
 */
package unnamed;

import javax.swing.JComboBox;

final class TypeComboBox extends JComboBox {
}
