/*
 * Shows one tab for each key and provider pair of a connection, filled in by two watchers. The
 * tabLoader watcher follows the connection's tab-key source through a TabLoader. That loader has
 * the tabUpdater watcher follow the keys' titles through a TabUpdater, which builds the tabs.
 */
package wmt.common.app;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import portal.publishers.DataField;
import portal.publishers.DataFields;
import portal.publishers.DataRecord;
import portal.publishers.Reference;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.PublisherWatcher;

import unnamed.Connection;
import unnamed.IntTuple;
import unnamed.Pair;
import unnamed.PanelProvider;
import unnamed.TabSources;

/**
 * Panel that shows a tab for each key and provider.
 */
public class TabbedPanel
    implements PanelProvider {

    JPanel panel;

    JTabbedPane tabs;

    private PublisherWatcher tabLoader;

    PublisherWatcher tabUpdater;

    /**
     * Pairs of a String label and a PanelProviderFactory, which is how TabUpdater casts them.
     */
    Pair providers[];

    /**
     * Keys the current tabs were built from, in order; TabUpdater compares it with each new key
     * list to choose between retitling and rebuilding.
     */
    List shownTabs;

    public TabbedPanel(Connection resolver,Pair providers[],boolean includeDefaultTab) {
        panel=new JPanel(new BorderLayout());
        tabs=new JTabbedPane();
        tabLoader=new PublisherWatcher();
        tabUpdater=new PublisherWatcher();
        shownTabs=new ArrayList();
        this.providers=providers;

        ValuePublisher tabListSource=TabSources.keysFor(resolver);

        // Added without a constraint, so the tab pane fills the centre of the BorderLayout.
        panel.add(tabs);

        TabLoader tabListListener=new TabLoader(this,tabListSource,includeDefaultTab,resolver);

        this.tabLoader.watch(tabListSource,panel,tabListListener);
    }

    public final JPanel getPanel() {
        return panel;
    }

    /**
     * Leaves every field null, so getPanel returns null for such an instance.
     */
    public TabbedPanel() {}

    /**
     * For ref1 and then ref2, copies the record and sets POSITION to the index 1 or 2, then the
     * old first position value, then two zeros. It also sets keyField to a one-element list of
     * that reference. So a ref1 record at position (7, 4) becomes (1, 7, 0, 0).
     */
    public static List buildPair(DataField keyField,Reference ref1,Reference ref2) {
        List dps=new ArrayList();
        int idx=1;
        for(Reference r : new Reference[] { ref1,ref2 }) {
            DataRecord builder;
            builder=new DataRecord(r);
            IntTuple position=(IntTuple)builder.get(DataFields.POSITION);
            builder=builder.set(DataFields.POSITION,new IntTuple(new int[] { idx,position.get(0),0,0 }));
            builder=builder.set(keyField,Arrays.asList(new Reference[] { r }));
            dps.add(builder);
            idx++;
        }
        return dps;
    }

    /**
     * The rows of a port and of its policy, as buildPair gives records: each row holds a list of
     * itself under the key.
     */
    public static List mergeRows(portal.publishers.PublisherKey key, portal.publishers.RowData row1, portal.publishers.RowData row2) {
        List rows = new ArrayList();
        for(portal.publishers.RowData r : new portal.publishers.RowData[] { row1, row2 })
            rows.add(new portal.publishers.Row(r).set(key, Arrays.asList(new Object[] { r })));
        return rows;
    }

}
