/*
 * Builds a table view of Ethernet ports from a port publisher. The columns are port, state, MAC
 * address, receive, transmit and MDIX indicators, duplex, speed and a diagnostic status column.
 * All of the work happens in the connection constructor. It sets the publisher first, then creates
 * a DiagnosticStatusPopup that shares the same TableView. It adds the columns in display order,
 * registers the popup's click handler and finally builds the table. getComponent returns the built
 * table's component. The static assert helpers throw AssertionFailedException when their check
 * fails.
 */
package portal.diagnostics.ncm.ethernet;

import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

import portal.publishers.PublisherFilter;
import portal.publishers.TablePublisher;
import portal.ui.widgets.Widget;

import unnamed.AssertionFailedException;
import unnamed.Column;
import unnamed.Connection;
import unnamed.EthernetPortColumns;
import unnamed.IconStateColumn;
import unnamed.IndicatorColumn;
import unnamed.Messages;
import unnamed.TableView;
import unnamed.TextColumn;
import unnamed.ValueFormatter;

import wmt.common.gui.utilities.Icons;

import syviza.definition.Definitions;
import syviza.definition.EthernetPortUse;

/**
 * Provides a view that displays the status of various Ethernet ports.
 * 
 */
public class EthernetDiagnosticsView implements Widget {
    /**
     * The port table; set only by the connection constructor, so it stays null after the
     * no-argument one.
     */
    private TableView toolbar;
    private DiagnosticStatusPopup statusPanel;

    public EthernetDiagnosticsView(Connection connection) {
        toolbar = new TableView(null);

        TablePublisher ethernetRoot = EthernetPortColumns.createPortPublisher(connection);

        toolbar.setPublisher(ethernetRoot);

        // The popup gets this same TableView so its click listener can find cell rectangles in the
        // table that was clicked.
        statusPanel = new DiagnosticStatusPopup(connection, this.toolbar);

        List ethernetDiags = Arrays.asList(new EthernetPortUse[] {
                EthernetPortUse.NORMAL, EthernetPortUse.PROTECTED,
                EthernetPortUse.DPP, EthernetPortUse.DISABLED
                });
        PublisherFilter parent = new PublisherFilter(ethernetDiags);
        PublisherFilter macFilter = new PublisherFilter(new MacEntryFilter(this));

        TextColumn macTable = new TextColumn(Messages.PORT_HEADER.format(),
            EthernetPortColumns.PORT);
        macTable.setPreferredWidth(20, false);

        // Columns appear in the order they are added, so the port column comes first.
        this.toolbar.addColumn(macTable);

        Column refreshButton = new IconStateColumn(
            Messages.STATE_HEADER.format(), Definitions.PORT_STATE, false);
        // configureButton returns the column it was given, so the call can be passed straight to
        // addColumn.
        this.toolbar.addColumn(configureButton(refreshButton));

        TextColumn macAddrTable = new TextColumn(Messages.MAC_ADDRESS_HEADER.format(),
            Definitions.PORT_MAC_ADDRESS,
            false,
            new ValueFormatter());
        this.toolbar.addColumn(macAddrTable);

        IndicatorColumn ifG1Px = new IndicatorColumn(
            Messages.RX_HEADER.format(), EthernetPortColumns.RX);
        // Each indicator column is added with width 70 and the default publisher filter.
        this.toolbar.addIndicatorColumn(ifG1Px, 70, PublisherFilter.DEFAULT);

        IndicatorColumn ifG1Tx = new IndicatorColumn(
            Messages.TX_HEADER.format(), EthernetPortColumns.TX);
        this.toolbar.addIndicatorColumn(ifG1Tx, 70, PublisherFilter.DEFAULT);

        IndicatorColumn ifG1CrossOver = new IndicatorColumn(
            "MdiX", EthernetPortColumns.MDIX);
        this.toolbar.addIndicatorColumn(ifG1CrossOver, 70, PublisherFilter.DEFAULT);

        Column ifG1Duplex = new IconStateColumn(
            Messages.DUPLEX_HEADER.format(),
            Definitions.PORT_DUPLEX,
            false,
            Icons.DUPLEX_ACTIVE.getIcon(this, false),
            Messages.DUPLEX_ACTIVE_TEXT.format(),
            Icons.DUPLEX_INACTIVE.getIcon(this, false),
            Messages.DUPLEX_INACTIVE_TEXT.format());
        this.toolbar.addColumn(configureButton(ifG1Duplex));

        Column ifG1Speed = new IconStateColumn(
            Messages.SPEED_HEADER.format(),
            Definitions.PORT_SPEED,
            false,
            Icons.SPEED_ACTIVE.getIcon(this, false),
            Messages.SPEED_ACTIVE_TEXT.format(),
            Icons.SPEED_INACTIVE.getIcon(this, false),
            Messages.SPEED_INACTIVE_TEXT.format());
        this.toolbar.addColumn(configureButton(ifG1Speed));

        // setPreferredWidth returns the column, which allows the chained call inside addColumn.
        this.toolbar.addColumn(statusPanel.getStatusColumn().setPreferredWidth(250, true));
        // This handler's listener is CellSelectionListener, so clicks on the table open the
        // diagnostic popup.
        this.toolbar.addClickHandler(statusPanel.getStatusTable());

        // Runs after every column and the click handler have been added.
        this.toolbar.build();
    }

    /*
     * (non-Javadoc)
     * 
     * @see portal.ui.widgets.Widget#getComponent()
     */
    public final JComponent getComponent() {
        return toolbar.getComponent();
    }
    
    /**
     * Sets a preferred width of 0 with the flag false and returns the same column.
     */
    private static Column configureButton(Column button) {
        button.setPreferredWidth(0, false);
        return button;
    }

    /**
     * Constructs an empty EthernetDiagnosticsView.
     */
    public EthernetDiagnosticsView() {
    }

    /**
     * Throws when the condition is false and returns normally otherwise.
     */
    public static void assertTrue(boolean parExpr) {
        if (!parExpr)
            throw new AssertionFailedException("Assert Failed");
    }

    /**
     * Throws only for null; any non-null object passes.
     */
    public static void assertNotNull(Object parExpr) {
        if (parExpr == null)
            throw new AssertionFailedException("Assert Failed");
    }

    /**
     * Always throws.
     */
    public static void fail() {
        throw new AssertionFailedException("Assert Failed");
    }
}
