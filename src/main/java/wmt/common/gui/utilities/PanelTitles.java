package wmt.common.gui.utilities;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public final class PanelTitles {

    private PanelTitles() {
    }

    /** Puts a titled border round the panel, or none for a null title. */
    public static void setTitle(JComponent panel, String title) {
        panel.setBorder(title == null ? null : BorderFactory.createTitledBorder(title));
    }
}
