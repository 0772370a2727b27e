/*
 * A text field kept in step with an editable text publisher in both directions. Typing pushes the
 * whole field text into the publisher, and a publisher change replaces the field text only when
 * the two differ.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import portal.publishers.EditablePublisher;

/**
 * A field whose text is searched for.
 */
public final class SearchField {
    private final JTextField field;

    public SearchField(int columns, String prompt) {
        field = new JTextField(columns);
        field.setToolTipText(prompt);
    }

    public final JComponent getComponent() {
        return field;
    }

    /**
     * The text follows the field as it is typed, and the field follows the text.
     */
    public final void bind(final EditablePublisher text) {
        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                text.setText(field.getText());
            }

            public void removeUpdate(DocumentEvent e) {
                text.setText(field.getText());
            }

            // This event reports attribute changes, not text edits, so the text is not touched
            // here.
            public void changedUpdate(DocumentEvent e) {
            }
        });
        text.addListener(() -> {
            // Stops an echo: after typing, the publisher already equals the field, so the field is
            // not reset and does not fire the document listener again.
            if(!field.getText().equals(text.getValue()))
                field.setText(String.valueOf(text.getValue()));
        });
    }
}
