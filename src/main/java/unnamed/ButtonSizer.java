/*
 * Sets each component's preferred size to the largest width and the largest height found among
 * them, each taken separately.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Gives buttons one size: that of the largest.
 */
public final class ButtonSizer {

    private ButtonSizer() {}

    public static void equalize(JComponent buttons[]) {
        Dimension size = new Dimension();
        for(int i = 0; i < buttons.length; i++) {
            size.width = Math.max(size.width, buttons[i].getPreferredSize().width);
            size.height = Math.max(size.height, buttons[i].getPreferredSize().height);
        }
        // Every component receives the same Dimension object, so changing it through one changes
        // them all.
        for(int i = 0; i < buttons.length; i++)
            buttons[i].setPreferredSize(size);
    }
}
