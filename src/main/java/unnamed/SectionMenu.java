/*
 * Popup menu with one item per model label; choosing item i calls actions.perform with i and the
 * menu's context.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public final class SectionMenu extends JPopupMenu {

    public SectionMenu(SectionMenuModel model, final RootContext context, final SectionMenuActions actions) {
        for(int i = 0; i < model.items.length; i++) {
            final int item = i;
            add(new JMenuItem(model.items[i])).addActionListener(e -> actions.perform(item, context));
        }
    }
}
