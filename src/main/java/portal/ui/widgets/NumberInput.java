/*
 * A NumberField with empty label text that can cap how many characters its field holds, and that
 * can bind without an enabling flag or a fallback.
 */
package portal.ui.widgets;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import portal.publishers.Publisher;

public final class NumberInput extends NumberField {

    public NumberInput() {
        super("", null, 0);
    }

    public final NumberInput getNumberPart() {
        return this;
    }

    public final JTextField getTextField() {
        return (JTextField) getComponent();
    }

    public final void setMaxDigits(final int digits) {
        // Replaces the field's document, so any text it already held is dropped. An insert that
        // would pass the cap is refused whole; for example, pasting three characters into a field
        // holding 2 of 4 is refused. The cap counts every character, not only digits.
        getTextField().setDocument(new PlainDocument() {
            public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
                if(getLength() + text.length() <= digits)
                    super.insertString(offset, text, attributes);
            }
        });
    }

    public final void bind(Publisher minimum, Publisher maximum, Publisher step, Publisher value) {
        bind(minimum, maximum, step, value, null, null);
    }
}
