/*
 * Service model behind a table of view items, whose row count comes from the ViewConfigModel and
 * whose columns come from its display flags. The config, series and limit models are all service
 * dependencies and monitored models. onMonitoredModelChange reacts to their events by either
 * refreshing data or rebuilding the whole column set. onPrepareService performs the first rebuild.
 * Column positions are recorded in columnLabels, and the two combo models are delegated to
 * ComboBoxModels.
 */
package wmt.common.components;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import unnamed.BoundedDecimalValue;
import unnamed.ChoiceCellEditor;
import unnamed.ComboCellEditor;
import unnamed.FormatCellEditor;
import unnamed.LimitModel;
import unnamed.Messages;
import unnamed.NumberCellEditor;
import unnamed.Objects;
import unnamed.SeriesModel;
import unnamed.TableRow;
import unnamed.TextCellEditor;
import unnamed.ViewConfigModel;
import unnamed.ViewItem;

import wmt.common.framework.AbstractServiceModel;
import wmt.common.framework.DisplayFormats;
import wmt.common.framework.Filter;
import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.Panel;
import wmt.common.framework.ServiceContext;
import wmt.common.framework.Spanner;

public final class ViewTableController extends AbstractServiceModel implements ViewTableModel {
    final SeriesModel seriesModel;
    final ViewConfigModel configModel;
    private final LimitModel limitModel;
    private final ComboBoxModels comboModels;
    /**
     * rebuildColumns assigns a new controller here, so a table model or selection model fetched
     * before a rebuild belongs to the replaced controller.
     */
    private TableController table;
    /**
     * Formatted once, when the class loads, with no arguments.
     */
    static final String firstColumnLabel = Messages.FIRST_COLUMN_LABEL.format(new String[0]);
    static final String secondColumnLabel = Messages.SECOND_COLUMN.format(new String[0]);
    static final String thirdColumnLabel = Messages.THIRD_COLUMN.format(new String[0]);
    static final String fourthColumnLabel = Messages.FOURTH_COLUMN.format(new String[0]);
    static final String fifthColumnLabel = Messages.FIFTH_COLUMN_LABEL.format(new String[0]);
    static final String sixthColumnLabel = Messages.SIXTH_COLUMN.format(new String[0]);
    static final String lastColumnLabel = Messages.LAST_COLUMN.format(new String[0]);
    static final String COLUMN_INDEX = firstColumnLabel, COLUMN_ENABLED = secondColumnLabel, COLUMN_NAME = thirdColumnLabel,
        COLUMN_TYPE = sixthColumnLabel, COLUMN_CATEGORY = fourthColumnLabel, COLUMN_NUMBER = fifthColumnLabel, COLUMN_SERIES = lastColumnLabel;
    /**
     * Maps each column index, as an Integer, to the label constant of the column built there. For
     * example, with panels and spanners hidden and the range shown, indexes 0 to 4 map to the
     * first, second, third, fifth and last labels.
     */
    final Map columnLabels;
    /**
     * Holds the default filter seen at the last rebuild, which is compared by identity to decide
     * whether a config change needs a rebuild.
     */
    private Filter lastSnapshot;

    public ViewTableController(ServiceContext parent, ViewConfigModel model, SeriesModel seriesModel,
                               LimitModel thresholdModel) {
        super(parent);
        // No columns are added to this first controller; rebuildColumns replaces it.
        table = TableControllers.create(new TableValueAdapter(this));
        columnLabels = new HashMap();
        lastSnapshot = null;
        Objects.requireAllNonNull(model, seriesModel, thresholdModel);
        configModel = model;
        this.seriesModel = seriesModel;
        limitModel = thresholdModel;
        // This applies only to the first controller; rebuildColumns sets the same mode on each
        // controller it builds.
        getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        addServiceDependencies(model);
        addServiceDependencies(seriesModel);
        addServiceDependencies(thresholdModel);
        addMonitoredModel(model);
        addMonitoredModel(seriesModel);
        addMonitoredModel(thresholdModel);
        comboModels = new ComboBoxModels(
                new ComboSourceAdapter(this));
    }

    public final ComboBoxModel getFirstComboModel() {
        return comboModels.getSourceModel();
    }

    public final ComboBoxModel getSecondComboModel() {
        return comboModels.getChannelModel();
    }

    /**
     * Uses the active view's filter when there is an active view with a non-null filter, and
     * otherwise the config model's default filter.
     */
    public final Filter getActiveFilter() {
        if (configModel.getActiveView() == null);
        else {
            Filter filter = configModel.getActiveView().getFilter();
            if (filter != null) return filter;
        }
        return configModel.getDefaultFilter();
    }

    /**
     * True when the active filter accepts the limit currently held by the limit model.
     */
    public final boolean hasActiveFilter() {
        Filter filter = getActiveFilter();
        return filter.accepts(limitModel.getLimit());
    }

    public final String describeItem(ViewItem item) {
        return configModel.describe(item);
    }

    public final void refreshRows() {
        table.refreshRows();
    }

    public final void reloadRows() {
        table.reloadRows();
    }

    /**
     * Answers from the table controller's isRowEditable.
     */
    public final boolean isRowVisible(int row) {
        return table.isRowEditable(row);
    }

    public final TableRow getRowValue(int row) {
        return table.getRow(row);
    }

    public final TableModel getTableModel() {
        return table.getTableModel();
    }

    public final ListSelectionModel getSelectionModel() {
        return table.getSelectionModel();
    }

    /**
     * A config change refreshes the combos and then either repaints data or rebuilds. It rebuilds
     * when the default filter object or the row count has changed: it rebuilds the columns,
     * selects row 0 and sends ViewTableAltered. For example, going from 9 to 10 rows forces the
     * rebuild. Series changes only repaint data, limit changes only refresh the combos, and other
     * sources are ignored.
     */
    protected final void onMonitoredModelChange(ModelChangeEvent event) {
        Object source = event.getSource();
        if (source == configModel) {
            comboModels.refresh();
            // The filter is compared by reference, so an equal but new filter object still counts
            // as a change.
            if (configModel.getDefaultFilter() == lastSnapshot
                    && configModel.getRowCount() == table.getTableModel().getRowCount()) {
                table.fireDataChanged();
                notifyModelChangeListeners();
            }
            else {
                rebuildColumns();
                table.fireStructureChanged();
                table.selectRow(0);
                notifyModelChangeListeners("ViewTableAltered", Boolean.TRUE);
            }
        }
        else if (source == seriesModel) {
            table.fireDataChanged();
            notifyModelChangeListeners();
        }
        else if (source == limitModel) {
            comboModels.refresh();
            notifyModelChangeListeners();
        }
    }

    /**
     * Columns and the first row selection are in place before the superclass prepare step runs.
     */
    protected final void onPrepareService() {
        rebuildColumns();
        table.selectRow(0);
        super.onPrepareService();
    }

    /**
     * Builds a complete new controller and assigns it to table only as the last step. The column
     * order is index, enabled choice and name text. Panels, spanners and range follow, each only
     * when the config shows it, and the formatted column comes last.
     */
    private synchronized void rebuildColumns() {
        int column = 0;
        lastSnapshot = configModel.getDefaultFilter();
        TableController controller = TableControllers.create(
                new TableValueAdapter(this));
        columnLabels.clear();
        columnLabels.put(new Integer(column++), firstColumnLabel);
        controller.addColumn(Messages.FIRST_COLUMN_HEADER.format(new String[0]), false, null);
        columnLabels.put(new Integer(column++), secondColumnLabel);
        controller.addColumn(Messages.SECOND_COLUMN.format(new String[0]), true, new ChoiceCellEditor(
                Messages.SECOND_COLUMN_FIRST_OPTION.format(new String[0]),
                Messages.SECOND_COLUMN_SECOND_OPTION.format(new String[0])));
        columnLabels.put(new Integer(column++), thirdColumnLabel);
        controller.addColumn(Messages.THIRD_COLUMN.format(new String[0]), true, new TextCellEditor(128, true));
        Panel[] panels = configModel.getPanels();
        if (configModel.showsPanels()) {
            columnLabels.put(new Integer(column++), sixthColumnLabel);
            controller.addColumn(Messages.SIXTH_COLUMN.format(new String[0]), true,
                    new ComboCellEditor(panels, true, true));
        }
        Spanner[] spanners = configModel.getSpanners();
        if (configModel.showsSpanners()) {
            columnLabels.put(new Integer(column++), fourthColumnLabel);
            controller.addColumn(Messages.FOURTH_COLUMN.format(new String[0]), true,
                    new ComboCellEditor(spanners, true, true));
        }
        if (configModel.showsRange()) {
            BoundedDecimalValue threshold = new BoundedDecimalValue(
                    BigDecimal.valueOf(configModel.getRangeMinimum()),
                    BigDecimal.valueOf(configModel.getRangeMaximum()),
                    BigDecimal.valueOf(1L), 0, true);
            threshold.setPattern(Messages.FIFTH_COLUMN_PATTERN.format(new String[0]));
            columnLabels.put(new Integer(column++), fifthColumnLabel);
            controller.addColumn(Messages.FIFTH_COLUMN_HEADER.format(new String[0]), true, new NumberCellEditor(
                    threshold, ""));
        }
        // No increment here, because this is always the final column.
        columnLabels.put(new Integer(column), lastColumnLabel);
        controller.addColumn(Messages.LAST_COLUMN.format(new String[0]), false, new FormatCellEditor(
                DisplayFormats.DEFAULT.getFormat(), 5));
        fillRows(controller);
        controller.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        table = controller;
    }

    /**
     * Adds one empty row array per config row, sized to the current column count, then announces
     * the structure change. For example, six columns and four rows give four arrays of six nulls.
     */
    private void fillRows(TableController controller) {
        int columnCount = controller.getTableModel().getColumnCount();
        int rowCount = configModel.getRowCount();
        for (int row = 0; row < rowCount; ++row)
            controller.addRow(new Object[columnCount]);

        controller.fireStructureChanged();
    }
}
