package unnamed;

import javax.swing.Icon;
import javax.swing.JLabel;

/** A note with its icon, wrapped to the width it is given. */
public final class NoteLabel extends JLabel {

    public final void setNote(String note) {
        setText("<html>" + note + "</html>");
    }

    public final void setNoteIcon(Icon icon) {
        setIcon(icon);
    }
}
