/*
 * Reacts to changes in the panel's tab-key source by working out which keys need tabs. It hands
 * their title publishers to the panel's tabUpdater watcher, together with a TabUpdater callback
 * that builds or retitles the tabs.
 */
package wmt.common.app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

import unnamed.Connection;
import unnamed.SignalSet;
import unnamed.UpdateCallback;

import wmt.common.framework.Key;

/**
 * Collects the tab keys and their title publishers, then waits for the
 * titles before the tabs are built.
 **/
final class TabLoader implements UpdateCallback {
    private TabbedPanel panel;
    private ValuePublisher tabSource;
    private boolean includeDefault;  
    private Connection resolver;

    TabLoader(TabbedPanel tabs,ValuePublisher tabSource,boolean includeDefault,Connection resolver) {
        this.panel=tabs;
        this.tabSource=tabSource;
        this.includeDefault=includeDefault;
        this.resolver=resolver;
    }

    public final void onUpdate() {
        // No key list means no tabs, so both the shown tabs and the recorded keys are cleared.
        if(!tabSource.hasValue()) {
            panel.shownTabs.clear();
            panel.tabs.removeAll();
            return;
        }
        List<Key> activeTabKeys=new ArrayList<Key>();
        // When included, the default key always comes first, ahead of the source's keys, which
        // keep their own order.
        if(includeDefault) {
            Key df=resolver.defaultKey();
            activeTabKeys.add(df);
        }
        Collection dynamicTabKeys=(Collection)tabSource.getValue();
        activeTabKeys.addAll(dynamicTabKeys);
        // Keyed by tab key, so a key listed twice gets a single title publisher.
        Map tabTitles=new HashMap();
        Iterator<Key> itx=activeTabKeys.iterator();
        while(itx.hasNext()) {
            final Key tabKey=itx.next();
            ValuePublisher titlex=SignalSet.of(resolver.forKey(tabKey)).titlePublisher();
            tabTitles.put(tabKey,titlex);
        }

        panel.tabUpdater.watchAll((Publisher[])tabTitles.values().toArray(new Publisher[0]),panel.panel,new TabUpdater(panel,activeTabKeys,tabTitles,resolver));
    }  
    
}
