/*
 * A holder, never instantiated, of a factory for empty BorderLayout panels.
 */
package portal.ui.widgets;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public final class WidgetFactory {

    private WidgetFactory() {}

    public static JPanel createPanel() {
        return new JPanel(new BorderLayout());
    }
}
