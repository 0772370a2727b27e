/*
 * On each focus gain, queues a FocusRetryTask for this listener through
 * SwingUtilities.invokeLater, so it runs only after the current focus event is processed.
 */
package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

final class FocusRetryListener extends FocusAdapter
{
    final PasswordDialog dialog;
    
    FocusRetryListener(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
    
    @Override
    public final void focusGained(final FocusEvent focusEvent) {
        SwingUtilities.invokeLater(new FocusRetryTask(this));
    }
}
