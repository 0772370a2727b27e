/*
 * Watches a text field holding a next-hop address, colours the text red while it fails validation,
 * and reports to its value listeners. Each edit of the document runs check, and so does each
 * change of the validating or required flag. check decides whether the trimmed text is acceptable.
 * It calls onToggle on every listener when that verdict flips, and onMessage with the text while
 * the verdict is good.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A next-hop address.
 */
final class NextHopField extends JTextField implements DocumentListener {
    /**
     * Each listener is told in the order it was added.
     */
    private final List listeners = new ArrayList();
    /**
     * Holds the last verdict, starting at true, so that check can tell when the verdict flips.
     */
    private boolean validating;
    private boolean required;
    private boolean valid = true;

    NextHopField() {
        getDocument().addDocumentListener(this);
    }

    final void setValidating(boolean validating) {
        this.validating = validating;
        check();
    }

    final void setRequired(boolean required) {
        this.required = required;
        check();
    }

    final void addValueListener(ValueListener listener) {
        listeners.add(listener);
    }

    private void check() {
        String text = getText().trim();
        // With validating off, any text passes. With it on, blank text passes only when the field
        // is not required, and other text must satisfy RouteTable.isAddress.
        boolean now = !validating || (text.length() == 0 ? !required : RouteTable.isAddress(text));
        setForeground(now ? null : Color.red);
        for(int i = 0; i < listeners.size(); i++) {
            if(now != valid)
                ((ValueListener) listeners.get(i)).onToggle(now);
            if(now)
                ((ValueListener) listeners.get(i)).onMessage(text);
        }
        // This is updated outside the loop, so it changes even with no listeners.
        valid = now;
    }

    public final void insertUpdate(DocumentEvent e) {
        check();
    }

    public final void removeUpdate(DocumentEvent e) {
        check();
    }

    public final void changedUpdate(DocumentEvent e) {
        check();
    }
}
