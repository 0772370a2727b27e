/*
 * Sets the mnemonic on a button, or the displayed mnemonic otherwise; anything that is not a
 * JLabel then throws ClassCastException.
 */
package unnamed;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Gives a button or a label its mnemonic.
 */
public final class MnemonicBinder {

    public final void bind(JComponent component, char mnemonic) {
        if(component instanceof AbstractButton)
            ((AbstractButton) component).setMnemonic(mnemonic);
        else
            ((JLabel) component).setDisplayedMnemonic(mnemonic);
    }
}
