package unnamed;

import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

/**
 * A switch that is on or off; each click turns it over.
 */
public final class OnOffButton extends JToggleButton {

    public OnOffButton() {
        setOn(false);
        addActionListener(e -> setText(isOn() ? "ON" : "OFF"));
    }

    public final void setOn(boolean on) {
        setSelected(on);
        setText(on ? "ON" : "OFF");
    }

    public final boolean isOn() {
        return isSelected();
    }

    public final void addOnOffListener(ActionListener listener) {
        addActionListener(listener);
    }
}
