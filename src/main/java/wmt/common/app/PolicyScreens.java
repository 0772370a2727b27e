package wmt.common.app;

import javax.swing.JPanel;

import portal.config.ethernet.gev3.MapTypeRule;
import portal.config.ethernet.gev3.PortPolicerPanel;
import portal.config.ethernet.gev3.ProfilePanel;
import portal.config.ethernet.gev3.TableRowHolder;
import portal.ui.widgets.Panels;

import unnamed.Connection;
import unnamed.PanelProvider;

/**
 * The Ethernet policy screens of a component: its port policers, its queue scheduling and its map
 * tables.
 */
final class PolicyScreens {
    private PolicyScreens() {}

    /**
     * One row for each map table: its preset editor, then its preset choice.
     */
    static PanelProvider maps(Connection c) {
        JPanel form = Panels.createFormPanel();
        MapTypeRule rules[] = { MapTypeRule.MAP_TAG, MapTypeRule.MAP_DSCP, MapTypeRule.MODIFY_UP };
        for(int i = 0; i < rules.length; i++) {
            TableRowHolder holder = rules[i].createEditor();
            holder.update(c);
            Panels.addRow(form, holder.getLabelComponent(), holder.getValueComponent(), i);
        }
        JPanel panel = Panels.withBorder(Panels.create());
        panel.add(form, "North");
        return () -> panel;
    }

    static PanelProvider policers(Connection c) {
        JPanel panel = (JPanel) new PortPolicerPanel(c).getComponent();
        return () -> panel;
    }

    static PanelProvider scheduling(Connection c) {
        JPanel panel = (JPanel) new ProfilePanel(c).getComponent();
        return () -> panel;
    }
}
