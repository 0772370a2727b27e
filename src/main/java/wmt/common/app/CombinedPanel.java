package wmt.common.app;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import unnamed.Connection;
import unnamed.Pair;
import unnamed.PanelProvider;
import unnamed.PanelProviderFactory;

import wmt.common.framework.HelpContext;

/**
 * Shows the screens of several providers one above the other, each under its label. A provider
 * whose factory returns null is left out.
 */
final class CombinedPanel implements PanelProvider {
    private final JPanel panel = new JPanel();

    CombinedPanel(Connection connection, HelpContext help, Pair providers[]) {
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for(int i = 0; i < providers.length; i++) {
            PanelProvider provider = ((PanelProviderFactory) providers[i]._y).create(connection, help);
            if(provider == null)
                continue;
            JPanel part = new JPanel(new BorderLayout());
            part.setBorder(BorderFactory.createTitledBorder((String) providers[i]._x));
            part.add(provider.getPanel());
            panel.add(part);
        }
    }

    public final JPanel getPanel() {
        return panel;
    }
}
