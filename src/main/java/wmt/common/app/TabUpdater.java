/*
 * Builds or refreshes the tabs of a TabbedPanel once the title publishers gathered by TabLoader
 * are all ready. It reads and writes the panel's tabs and shownTabs, and shownTabs records the
 * keys the current tabs were built from.
 */
package wmt.common.app;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.ValuePublisher;
import portal.ui.widgets.PublisherWatcher;

import unnamed.Connection;
import unnamed.Pair;
import unnamed.PanelProvider;
import unnamed.PanelProviderFactory;
import unnamed.UpdateCallback;

import wmt.common.framework.Key;

final class TabUpdater implements UpdateCallback {
    private TabbedPanel panel;
    private final List tabKeys;
    private final Map tabTitles;
    private final Connection resolver;

    TabUpdater(TabbedPanel panel, List tabKeys, Map tabTitles, Connection resolver) {
        this.panel=panel;
        this.tabKeys=tabKeys;
        this.tabTitles=tabTitles;
        this.resolver=resolver;
    } 

    public final void onUpdate() { 
        final PublisherWatcher tabUpdater=panel.tabUpdater;
        // Until every title is ready the panel shows no tabs, and clearing shownTabs forces a full
        // rebuild on the next ready update.
        if(!tabUpdater.allReady()) {
            //not loaded
            panel.tabs.removeAll();
            panel.shownTabs.clear();
            return;
        }
        // List equality is order-sensitive, so only the same keys in the same order skip the
        // rebuild. Their tabs keep their panels and take the keys' current titles.
        if(panel.shownTabs.equals(tabKeys)) {
            for(int i=0;i<panel.tabs.getTabCount();i++) {
                // Each tab's panel carries the label and key it was built with, stored below when
                // the tab was added.
                Pair shown=(Pair)((JComponent)panel.tabs.getComponentAt(i)).getClientProperty(TabUpdater.class);
                panel.tabs.setTitleAt(i,title(shown._x,shown._y));
            }
            return;
        }
        // Tabs are ordered by key, then by provider. Keys A and B with providers labelled L1 and
        // L2 give L1 A, L2 A, L1 B, L2 B, each title ending in that key's current title.
        panel.tabs.removeAll();
        Iterator keyx=tabKeys.iterator();
        while(keyx.hasNext()) {
            Key tabKey=(Key)keyx.next();
            Pair tabProviders[]=panel.providers;
            for(int r=0;r<tabProviders.length;r++) {
                final Pair currentProvider=tabProviders[r];
                PanelProviderFactory df=(PanelProviderFactory)currentProvider._y;
                // Each provider's factory gets the key's connection and no help context; a factory
                // that returns null adds no tab for that key.
                PanelProvider pwt=df.create(resolver.forKey(tabKey),null);
                if(pwt==null) // nothing to show
                    continue;
                JPanel tabPanel=pwt.getPanel();
                String tabTitle=title(currentProvider._x,tabKey);
                panel.tabs.addTab(tabTitle,tabPanel);
                tabPanel.putClientProperty(TabUpdater.class,new Pair(currentProvider._x,tabKey));
            }
        }
        panel.shownTabs.clear();
        panel.shownTabs.addAll(tabKeys);
    }

    /** The provider's label, then the key's current title. */
    private String title(Object label,Object tabKey) {
        return new StringBuffer().append((String)label).append(" ").append((String)((ValuePublisher)tabTitles.get(tabKey)).getValue()).toString();
    }
}
