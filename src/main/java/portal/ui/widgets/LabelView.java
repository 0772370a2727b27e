/*
 * Keeps a label's text equal to a publisher's value through an UpdateBinder, taking a plain string
 * as a ConstantPublisher, and lets the caller set the font and colours.
 */
package portal.ui.widgets;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;

import unnamed.LabelStyle;

/** A label that shows a text, or a publisher's value as it changes. */
public final class LabelView {
    private final JLabel label = new JLabel();

    public LabelView(String text) {
        this(new ConstantPublisher(text));
    }

    public LabelView(Publisher text) {
        // An unset publisher shows as empty text.
        new UpdateBinder().bind(text, label, () -> label.setText(text.hasValue() ? text.getValue().toString() : ""));
    }

    public LabelView(Publisher text, LabelStyle style) {
        this(text);
        // The style is applied after binding and transforms the label's current font.
        label.setFont(style.apply(label.getFont()));
    }

    public final void setFont(Font font) {
        label.setFont(font);
    }

    public final void setForeground(Color color) {
        label.setForeground(color);
    }

    public final void setBackground(Color color) {
        // A JLabel is transparent by default, so it must be made opaque for the background to
        // paint.
        label.setOpaque(true);
        label.setBackground(color);
    }

    public final JComponent getComponent() {
        return label;
    }
}
