/*
 * Builds the alarm actions screen: an editable table of alarm actions on the left, a panel on the
 * right with a note label above an alarm tree, and a product note in the footer. The table's
 * selection publisher is the single source for three derived publishers. DisplayModeSelector picks
 * the display mode that shows either the tree or the label, SelectionStateSupplier feeds
 * SelectionRefresher, and FirstIndexSupplier supplies the index the alarm tree is built from. The
 * helper classes get this panel and read the package-visible columns, treeView and selectedState
 * when they run, so these must be set before any publisher fires.
 */
package portal.alarms.alarmactions;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.ui.widgets.ConditionalView;
import portal.ui.widgets.Panels;
import portal.ui.widgets.PublisherBinding;
import portal.ui.widgets.TreeSettings;
import portal.ui.widgets.TreeView;

import unnamed.CheckBoxColumn;
import unnamed.ChoiceColumn;
import unnamed.Conditions;
import unnamed.Connection;
import unnamed.ContextId;
import unnamed.CountColumn;
import unnamed.EditableTable;
import unnamed.Messages;
import unnamed.NoteLabel;
import unnamed.Numbers;
import unnamed.Pair;
import unnamed.PanelProvider;
import unnamed.StatusColumns;
import unnamed.TableStyles;
import unnamed.TextColumn;
import unnamed.TextFormat;
import unnamed.TreeNodeRenderer;
import unnamed.TreeSelectionModel;

import wmt.common.app.AppInfo;
import wmt.common.framework.Severity;
import wmt.common.gui.utilities.Icons;
import wmt.common.gui.utilities.PortalLookAndFeel;

public final class AlarmActionsPanel implements PanelProvider
{
    /**
     * Selection model for the alarm tree; it is handed to the tree settings and later attached to
     * the selectable alarm tree publisher.
     */
    private final TreeSelectionModel dataModel;
    private final JPanel contentPanel;
    private EditableTable actionTable;
    /**
     * Column keys shared with every helper class; the table's key column, cell conditions and
     * derived values all look rows up through them.
     */
    AlarmActionColumns columns;
    final TreeView treeView;
    private final ConditionalView modeSwitcher;
    private final PublisherBinding summaryView;
    private final PublisherBinding thresholdView;
    /**
     * Last (index, threshold flag) pair the tree was synced to; SelectionRefresher compares it
     * with the current pair. It starts as two nulls, the same shape SelectionStateSupplier returns
     * when the selection is not exactly one row.
     */
    Pair selectedState;
    
    public AlarmActionsPanel(final Connection alarmData) {
        this.dataModel = new TreeSelectionModel(true);
        this.contentPanel = new JPanel(new BorderLayout());
        this.treeView = new TreeView(new TreeNodeRenderer(true), TreeSettings.create(Messages.ALARM_TREE_HEADER.format(new String[0]), Messages.ALARM_TREE_SUBHEADER.format(new String[0])).configure().withModel(this.dataModel));
        this.modeSwitcher = new ConditionalView();
        this.summaryView = new PublisherBinding();
        this.thresholdView = new PublisherBinding();
        this.selectedState = new Pair(null, null);
        // Must be assigned before the table is built, because setKeyColumn and the helpers passed
        // to the table read this.columns.
        this.columns = AlarmActionColumnsFactory.create(alarmData);
        this.actionTable = new EditableTable(new AlarmActionTableSpec(), new IndexMatcher(this));
        this.actionTable.setKeyColumn(this.columns.index());
        this.actionTable.setElementFactory(new CellValueProvider(this));
        this.actionTable.getModel().setCellCondition(new ColumnVisibilityFilter(this));
        // Every derived publisher below recomputes from this selection list of table rows.
        final Publisher alarmTreeState = this.actionTable.getModel().getSelection();
        final Publisher modeSource = new DerivedPublisher(new DisplayModeSelector(this, alarmTreeState), alarmTreeState);
        final Publisher summarySource = new DerivedPublisher(new SelectionStateSupplier(this, alarmTreeState), alarmTreeState);
        // Reruns SelectionRefresher whenever the (index, flag) pair for the selection changes.
        this.summaryView.bindRefresh(summarySource, this.contentPanel, new SelectionRefresher(this, summarySource));
        // The alarm tree is rebuilt from the index of the first selected row, or from null when
        // nothing is selected.
        final Publisher selItemTree = SelectableAlarmItem.createTree(alarmData, new DerivedPublisher(new FirstIndexSupplier(this, alarmTreeState), alarmTreeState));
        this.treeView.setTreeSource(selItemTree);
        // The tree component is visible only while the derived mode equals SHOW_ALARM_TREE, that
        // is, when exactly one row is selected and its threshold flag is off.
        this.modeSwitcher.bindVisibility(Conditions.equalTo(DisplayMode.SHOW_ALARM_TREE, modeSource), this.contentPanel, this.treeView.getTreeComponent());
        final JLabel thresholdLabel = new JLabel();
        thresholdLabel.setIcon(Icons.NOTE.getIcon());
        thresholdLabel.setBorder(BorderFactory.createEmptyBorder(5, 10, 0, 0));
        // Updates the note label's visibility and text each time the mode changes.
        this.thresholdView.bindUpdater(modeSource, this.contentPanel, new ThresholdLabelUpdater(this, modeSource, thresholdLabel));
        // Attached after the tree source is set, so the model and the tree view follow the same
        // publisher.
        this.dataModel.attach(selItemTree);
        this.actionTable.addColumn(new TextColumn(Messages.DEST_IP_ADDRESS_COLUMN.format(new String[0]), this.columns.destIpAddress(), true, TextFormat.IP_ADDRESS));
        // The context column offers the choices 1 through 10.
        final ContextId[] ctxs = { new ContextId(1), new ContextId(2), new ContextId(3), new ContextId(4), new ContextId(5), new ContextId(6), new ContextId(7), new ContextId(8), new ContextId(9), new ContextId(10) };
        this.actionTable.addColumn(new ChoiceColumn(Messages.CONTEXT_COLUMN.format(new String[0]), this.columns.context(), ctxs));
        // The destination output column offers outputs 1 through 4.
        final Integer[] ports = { Numbers.valueOf(1), Numbers.valueOf(2), Numbers.valueOf(3), Numbers.valueOf(4) };
        this.actionTable.addColumn(new ChoiceColumn(Messages.DEST_OUTPUT_COLUMN.format(new String[0]), this.columns.destOutput(), ports));
        this.actionTable.addColumn(new CheckBoxColumn(Messages.USE_SEVERITY_THRESHOLD_COLUMN.format(new String[0]), this.columns.useSeverityThreshold()));
        // The severity choices appear in the drop-down in exactly this listed order.
        final Severity[] severities = { Severity.THIRD, Severity.SECOND, Severity.FIRST, Severity.SEVENTH, Severity.SIXTH, Severity.FIFTH, Severity.FOURTH };
        // The severity threshold column gets a width of 115.
        this.actionTable.addColumn(new ChoiceColumn(Messages.SEVERITY_THRESHOLD_COLUMN.format(new String[0]), this.columns.severityThreshold(), severities, true).withWidth(115, false));
        this.actionTable.addColumn(new CountColumn(Messages.NUM_ALARMS_AS_TRIGGERS_COLUMN.format(new String[0]), this.columns.numAlarmsAsTriggers()));
        this.actionTable.addColumn(StatusColumns.create(Messages.VALID_COLUMN.format(new String[0]), this.columns.isValid()));
        // Per row, only one of the trigger count and severity threshold columns is enabled, chosen
        // by that row's threshold flag.
        this.actionTable.getModel().setEnabledCondition(new ThresholdEnableFilter(this));
        this.actionTable.getModel().setEditVeto(new RejectAllFilter(this));
        TableStyles.applyDefaults(this.actionTable.getModel().getTable());
        // Rows are loaded only after every column has been added.
        this.actionTable.load(this.columns);
        final JPanel rightPanel = Panels.createPanel();
        rightPanel.setBorder(BorderFactory.createEtchedBorder());
        // A preferred size of 200 by 200 keeps the tree side small, and the split divider starts
        // at 550 pixels from the left.
        rightPanel.setPreferredSize(new Dimension(200, 200));
        rightPanel.add(thresholdLabel, "North");
        rightPanel.add(this.treeView.getTreeComponent(), "Center");
        final JPanel tablePanel = (JPanel)this.actionTable.getTableComponent();
        final JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tablePanel, rightPanel);
        splitPane.setDividerLocation(550);
        splitPane.setBorder(BorderFactory.createEmptyBorder());
        final NoteLabel titleBar = new NoteLabel();
        // The note joins, with single spaces, the product name, the prefix message, the product
        // name again, then the body, detail and suffix messages.
        titleBar.setNote(new StringBuffer().append(AppInfo.getProductName()).append(" ").append(Messages.FOOTER_NOTE_PREFIX.format(new String[0])).append(" ").append(AppInfo.getProductName()).append(" ").append(Messages.FOOTER_NOTE_BODY.format(new String[0])).append(" ").append(Messages.FOOTER_NOTE_DETAIL.format(new String[0])).append(" ").append(Messages.FOOTER_NOTE_SUFFIX.format(new String[0])).toString());
        titleBar.setNoteIcon(Icons.NOTE.getIcon());
        titleBar.setFont(PortalLookAndFeel.getNoteFont());
        final JPanel footer = new JPanel(new BorderLayout());
        footer.setBorder(BorderFactory.createEmptyBorder(12, 5, 5, 5));
        footer.add(titleBar, "Center");
        this.contentPanel.add(splitPane, "Center");
        this.contentPanel.add(footer, "South");
    }
    
    public final JPanel getPanel() {
        return this.contentPanel;
    }
}
