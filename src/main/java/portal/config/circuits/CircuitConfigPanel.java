/*
 * Builds a two-column table panel for editing condition and mapping entries. Rows are kept in a
 * ListRowPublisher over an empty list, with a RowEditFilter deciding what may be edited. Each data
 * column has an untitled spacer column before it, whose values a ColumnCombiner computes from this
 * panel through ConditionSpacerValue and MappingSpacerValue. Callers get the row publisher through
 * getConnectables and the finished Swing component through getComponent.
 */
package portal.config.circuits;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import portal.publishers.BasicColumnKey;
import portal.publishers.ColumnCombiner;
import portal.publishers.ColumnKey;
import portal.publishers.ListRowPublisher;
import portal.publishers.RowPublisher;
import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.PanelFactory;
import unnamed.ColumnSpec;
import unnamed.DataTable;
import unnamed.IntCache;
import unnamed.ListRowSource;
import unnamed.Messages;
import wmt.common.gui.utilities.Icons;

public final class CircuitConfigPanel
implements ComponentProvider
{
    public CircuitConfigPanel() {
        // The backing list starts empty; rows arrive later through the publisher.
        List configEntries = new ArrayList();
        ColumnKey[] fields =
            { ConnectableRow.CONDITION, ConnectableRow.MAPPING };
        this.connectables = new ListRowPublisher(new ListRowSource(configEntries,
                IntCache.valueOf(128), fields));
        // The filter is given the same publisher it guards.
        this.connectables.setEditFilter(new RowEditFilter(this.connectables));

        this.table = new DataTable(ConnectableRow.createDefaultRow());

        this.header.setVerticalAlignment(SwingConstants.TOP);
        this.header.setVerticalTextPosition(SwingConstants.TOP);

        // Each editor object fills both editor arguments of its ColumnSpec.
        ConditionEditor conditionEditor = new ConditionEditor();
        MappingEditor mappingEditor = new MappingEditor();
        // Untitled spacer column; its cells come from the combiner binding below, not from the row
        // source.
        this.table.addColumn(new ColumnSpec("",
                SPACER_A));
        this.table.addColumn(new ColumnSpec(Messages.CONDITION_TITLE.format(new String[0]), ConnectableRow.CONDITION,
                true, 100, conditionEditor, conditionEditor,
                SwingConstants.LEFT, null));
        this.table.addColumn(new ColumnSpec("", SPACER_B));
        this.table.addColumn(new ColumnSpec(Messages.MAPPING_TITLE.format(new String[0]), ConnectableRow.MAPPING,
                true, 100, mappingEditor, mappingEditor,
                SwingConstants.LEFT, null));

        // Spacer keys are not row fields, so the combiner supplies their values by delegating to
        // objects that hold this panel.
        ColumnCombiner combiner = new ColumnCombiner(this.connectables);
        combiner.bind(CircuitConfigPanel.SPACER_A, new ConditionSpacerValue(this));
        combiner.bind(CircuitConfigPanel.SPACER_B, new MappingSpacerValue(this));
        this.table.setCombiner(combiner);
        // Added without a constraint, the table fills the centre of the border layout, with the
        // info header above it.
        this.panel.add(this.table.getComponent());
        this.panel.add(this.header, BorderLayout.NORTH);
        this.panel.setMinimumSize(new Dimension(300, 300));
    }
    public final ListRowPublisher getConnectables() {
        return this.connectables;
    }
    public final JComponent getComponent() {
        return this.panel;
    }

    /**
     * Two separate instances, so each spacer column gets its own combiner binding.
     */
    private static final ColumnKey SPACER_A = new BasicColumnKey(false);
    private static final ColumnKey SPACER_B = new BasicColumnKey(false);

    private final DataTable             table;
    private final JPanel                panel = PanelFactory.createBorderPanel();
    private final ListRowPublisher      connectables;
    /**
     * The header text is formatted with the arguments "n" and "i" and shown next to the info icon.
     */
    private final JLabel                header =
            new JLabel(Messages.HEADER_TEXT.format(new String[] {"n", "i"}), Icons.INFO.getIcon(),
                    SwingConstants.LEFT);
}
