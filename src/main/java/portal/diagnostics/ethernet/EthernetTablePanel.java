package portal.diagnostics.ethernet;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import portal.config.ethernet.gev3.EthernetPublishers;
import portal.publishers.EntryList;
import portal.publishers.KeyedTable;
import portal.publishers.Source;
import portal.publishers.SourceFilters;
import portal.ui.widgets.UpdateBinder;

import unnamed.ColumnLayoutManager;
import unnamed.Connection;
import unnamed.PanelProvider;
import unnamed.RowTable;
import unnamed.SortKey;
import unnamed.TransformedSource;
import unnamed.Transformer;

import syviza.definition.Attributes;
import syviza.definition.EthernetPortUse;

/**
 * Shows port configuration entries as rows in a RowTable and switches the table's card according
 * to two filtered entry lists. The constructor only sets up the table, its 6 pixel empty border
 * and an optional scroll pane, so nothing has data until attach is called with a connection.
 * attach keys the loaded port config by port and derives online and offline entry lists through
 * the two transformers. It then lets cardContainer react to both lists and binds rows built from
 * the online list to the table selection binder.
 */
public final class EthernetTablePanel implements PanelProvider {

    static final Color[] palette = new Color[]{
            new Color(15511065),
            new Color(2472174),
            new Color(13439359),
            new Color(0),
            new Color(2741111),
    };

    static final Color[] highlightPalette = new Color[]{
            Color.YELLOW.brighter(),
            Color.BLUE.brighter(),
            Color.GREEN.brighter(),
            Color.RED.brighter()
    };

    final RowTable table = new RowTable(new ColumnLayoutManager(180, 6));
    private final JPanel panel = new JPanel(new BorderLayout());
    final UpdateBinder cardContainer = new UpdateBinder();
    private final TableSelectionBinder detailHeader = new TableSelectionBinder(table);
    private final Transformer onlineFilter;
    private final Transformer offlineFilter;
    final boolean showHeader;
    private final SeriesBuilder rowPresenter;
    private final SortKey sortKey;

    public EthernetTablePanel(Transformer filter, SeriesBuilder rowFormatter) {
        // Convenience form: offline entries use a NullTransformer, the sort key is a default
        // SortKey, and there is no header and no scroll pane.
        this(filter, new NullTransformer(), rowFormatter, new SortKey(), false, false);
    }

    public EthernetTablePanel(Transformer onlineFilter, Transformer offlineFilter, SeriesBuilder rowFormatter,
                              SortKey sortKey, boolean showHeader, boolean scrollable) {
        this.onlineFilter = onlineFilter;
        this.offlineFilter = offlineFilter;
        this.rowPresenter = rowFormatter;
        this.sortKey = sortKey;
        this.showHeader = showHeader;
        this.table.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));

        // When scrollable, the table is wrapped in a JScrollPane; either way it lands in the
        // BorderLayout center, since add without a constraint uses CENTER.
        if (scrollable) {
            panel.add(new JScrollPane(table));
        } else {
            panel.add(table);
        }
    }

    public void attach(Connection session) {
        KeyedTable filteredPortConfig =
                new KeyedTable(EthernetPublishers.loadPortConfig(session), EthernetPublishers.portKey);
        new KeyedTable(
                SourceFilters.where(
                        EthernetPublishers.loadPortConfig(session),
                        Attributes.PORT_USE,
                        EthernetPortUse.DPP),
                EthernetPublishers.portKey
        );

        // Each entry list applies its own filter to the port config
        EntryList onlineEntries = new EntryList(new TransformedSource(filteredPortConfig, onlineFilter));
        // Both lists draw on the same keyed port config and differ only in the transformer
        // applied.
        EntryList offlineEntries = new EntryList(new TransformedSource(filteredPortConfig, offlineFilter));

        // Setup a trigger that will switch the card
        // depending on the state of the entry lists
        cardContainer.bind(
                new Source[]{offlineEntries, onlineEntries},
                table,
                new ComponentLayoutUpdater(this, onlineEntries, session, offlineEntries));

        // Show the rows built from the online entries
        detailHeader.bindValues(rowPresenter.buildRows(onlineEntries, session, sortKey));
    }

    public JPanel getPanel() {
        return panel;
    }
}
