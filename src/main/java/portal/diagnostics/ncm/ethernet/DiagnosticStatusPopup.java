package portal.diagnostics.ncm.ethernet;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import portal.publishers.TablePublisher;
import portal.ui.widgets.Widget;

import unnamed.CellClickHandler;
import unnamed.Connection;
import unnamed.CustomColumn;
import unnamed.EthernetPortColumns;
import unnamed.Messages;
import unnamed.PopupBuilder;
import unnamed.TableView;

import syviza.definition.Definitions;

/**
 * Shows a popup with diagnostic status details for a clicked table cell.
 */
public final class DiagnosticStatusPopup implements Widget {
    private CellClickHandler statusTable;
    private DiagnosticStatusColumn statusColumn;
    /**
     * Cell of the last click, written by CellSelectionListener before it builds the popup.
     */
    int row;
    int column;

    /**
     * A popup menu displayed when viewing diagnostic status.
     */
    JPopupMenu popupMenu;

    /**
     * The factory used to build the {@link #popupMenu}.
     */
    PopupBuilder builder = new PopupBuilder();

    /**
     * The table view the popup is shown for.
     */
    final TableView panelHolder;

    /**
     * One publisher for diagnostic result and detail; every popup reads both fields through it.
     */
    TablePublisher connection;

    Connection context;

    /**
     * Formatted once when the class loads and shared by every popup as the manager section's
     * column titles.
     */
    static final String columnTitleKey = Messages.DIAGNOSTIC_COLUMN_TITLE.format();

    static final String valueTitleKey = Messages.DIAGNOSTIC_VALUE_TITLE.format();

    static {
        Messages.DIAGNOSTIC_TITLE.format();
        Messages.DIAGNOSTIC_VALUE_TITLE.format();
    }

    /**
     * Constructs a panel for displaying ethernet diagnostic information
     * 
     * @param pConnection
     * @param holder
     */
    public DiagnosticStatusPopup(Connection pConnection, TableView holder) {
        context = pConnection;
        panelHolder = holder;

        connection = context.createPublisher(Definitions.DIAGNOSTIC_RESULT,
            Definitions.DIAGNOSTIC_DETAIL);

        // Clicks on the status column come through this handler; the listener below builds the
        // popup.
        statusTable = new CellClickHandler(new DisabledPredicate(this));
        statusTable.addListener(new CellSelectionListener(this));

        statusColumn = new DiagnosticStatusColumn("Diagnostic Status", EthernetPortColumns.DIAGNOSTIC_STATUS,
            false);
    }

    /**
     * @return the handler for clicks on the status table.
     */
    public final CellClickHandler getStatusTable() {
        return statusTable;
    }

    /*
     * (non-Javadoc)
     * 
     * @see portal.ui.widgets.Widget#getComponent()
     */
    public final JComponent getComponent() {
        // Has no component of its own; it adds a column and a click handler to the host table
        // instead.
        return null;
    }

    /**
     * @return the status column.
     */
    public final CustomColumn getStatusColumn() {
        return statusColumn;
    }
}
