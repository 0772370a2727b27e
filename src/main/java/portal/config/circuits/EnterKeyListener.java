/*
 * When Enter is typed in the chooser's table, stores the selected row in the owner's chosenRow and
 * calls the callback only if a row is selected.
 */
package portal.config.circuits;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import unnamed.Callback;

final class EnterKeyListener extends KeyAdapter {
    private Callback callback;
    private RowChooser owner;

    EnterKeyListener(RowChooser owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void keyTyped(KeyEvent event) {
        // Typed events carry no key code, only the character.
        if(event.getKeyChar() == '\n') {
            // Stored even when it is -1, so a miss overwrites any earlier choice.
            owner.chosenRow = owner.table.getSelectedRow();
            if(owner.chosenRow >= 0) {
                callback.invoke();
            }
        }
    }
}
