/*
 * A JButton built with both a text and an icon.
 */
package unnamed;

import javax.swing.Icon;
import javax.swing.JButton;

public class IconButton extends JButton {

    public IconButton(String text, Icon icon) {
        super(text, icon);
    }
}
