/*
 * A label that shows a title and takes a section menu as its popup menu.
 */
package unnamed;

import javax.swing.JLabel;

public final class TitledSection extends JLabel {

    public TitledSection(String title) {
        super(title);
    }

    public final void setMenu(SectionMenu menu) {
        setComponentPopupMenu(menu);
    }
}
