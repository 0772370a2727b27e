/*
 * Opens a diagnostic status popup for a clicked port cell. It stores the event's coordinates in
 * the owning DiagnosticStatusPopup's row and column fields. Only when no popup is visible does it
 * build a new one through a fresh PopupBuilder: a manager status section, then result and detail
 * fields read through the owner's publisher. It then places the popup beside the cell in screen
 * coordinates, keeping it within the screen height, and moves focus into the popup window. All
 * state lives in the owner, which must already have its context, connection and panelHolder set.
 */
package portal.diagnostics.ncm.ethernet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.SwingUtilities;

import portal.publishers.DiagnosticManager;
import portal.publishers.PublisherValueView;

import unnamed.CellClickListener;
import unnamed.CellEvent;
import unnamed.Config;
import unnamed.IndexKey;
import unnamed.ManagerStatusView;
import unnamed.Messages;
import unnamed.PopupBuilder;

import syviza.definition.Definitions;

final class CellSelectionListener implements CellClickListener {

    /**
     * The popup whose fields this listener reads and overwrites on every click.
     */
    private DiagnosticStatusPopup owner;

    CellSelectionListener(DiagnosticStatusPopup parent) {
        owner = parent;
    }

    /**
     * The coordinates are stored even when a popup is already showing, so later reads of row and
     * column always reflect the latest click.
     */
    public final void cellClicked(CellEvent e) {
        owner.row = e.getColumn();
        owner.column = e.getRow();

        /*
         * Nothing to do if the popup menu is already showing.
         */
        if (owner.popupMenu == null || !owner.popupMenu.isVisible()) {
            // The lookup gets the stored value plus one, so a stored 0 asks for port 1.
            Config portConfig = Config.forPort(owner.column + 1);

            // A new builder replaces the owner's, so the popup built below holds only the sections
            // added for this click.
            owner.builder = new PopupBuilder();

            DiagnosticManager manager = (DiagnosticManager) owner.context.query(
                Definitions.DIAGNOSTIC_MANAGER, new IndexKey(
                    portConfig.getIndex()),
                4000);

            ManagerStatusView row = new ManagerStatusView(manager,
                DiagnosticStatusPopup.columnTitleKey, DiagnosticStatusPopup.valueTitleKey);

            owner.builder.addSection(row, Messages.MANAGER_SECTION.format());

            // Result and detail come from the same publisher and port key; they are the two
            // definitions the owner's publisher was created for.
            owner.builder.addField(new PublisherValueView(
                owner.connection, portConfig.getKey(),
                Definitions.DIAGNOSTIC_RESULT),
                Messages.RESULT_LABEL.format());

            owner.builder.addField(new PublisherValueView(
                owner.connection, portConfig.getKey(),
                Definitions.DIAGNOSTIC_DETAIL),
                Messages.DETAIL_LABEL.format());

            // Packing lays out the popup's contents before its location and size are set
            // explicitly below.
            owner.popupMenu = owner.builder.buildPopup();
            owner.popupMenu.pack();

            /*
             * Size the menu to its minimum size and place it below the
             * table cell. If it runs off the screen, move it above the
             * cell, or shrink it to fit the side with more room.
             */
            Rectangle bounds;
            // The final true includes the intercell spacing in the returned rectangle.
            bounds = owner.panelHolder.getTable().getCellRect(
                owner.column, owner.row, true);
            Dimension imageSize =
                    new Dimension(bounds.width, bounds.height);
            Point menuLocation;
            menuLocation = new Point(bounds
                .x, bounds.y);
            // The cell origin is converted from table coordinates to screen coordinates because
            // the bounds checks below compare against the screen size.
            SwingUtilities.convertPointToScreen(
                menuLocation,
                owner.panelHolder
                    .getTable());
            Dimension screenSize = Toolkit.getDefaultToolkit()
                .getScreenSize();
            // The builder component's minimum size sets the menu size, not the size computed by
            // pack.
            Dimension indent = owner.builder.getComponent().getMinimumSize();
            Dimension menuSize = new Dimension(
                Math.max(indent.width,
                    indent.width),
                Math.max(indent.height,
                    indent.height));
            // Shifting left by the menu width puts the menu's right edge at the cell's left edge:
            // a cell at screen x 500 with a 200-wide menu gives x 300. The x position is not
            // checked against the screen width.
            menuLocation.x = menuLocation.x
                    - menuSize.width;
            // The menu's top now sits at the bottom edge of the cell.
            menuLocation.y = menuLocation.y
                    + bounds.height;
            // Example: screen height 1000, cell top 900, cell height 20 gives y 920; a 200-high
            // menu would end at 1120, so the above-cell position is tried: 920 - 20 - 200 = 700,
            // and the menu then ends at the cell's top.
            if (menuLocation.y + menuSize.height > screenSize.height) {
                // The menu runs off the bottom of the screen, so try
                // placing it above the table cell.
                int newLocation = menuLocation.y
                        - imageSize.height
                        - menuSize.height;

                // Room above is the cell's top (y minus cell height) and room below is the screen
                // height minus y. With screen 600, cell top 280, y 300: 280 is not greater than
                // 300, so the menu stays below with height 300.
                if (newLocation < 0) {
                    // Still off screen - use whichever side has more room.
                    if (menuLocation.y - imageSize.getHeight() > screenSize.height
                            - menuLocation.y) {
                        menuSize.height = menuLocation.y
                                - imageSize.height;
                        menuLocation.y = 0;
                    } else {
                        menuSize.height = screenSize.height
                                - menuLocation.y;
                    }
                } else {
                    menuLocation.y = newLocation;
                }
            }

            {
                // The explicit location and size override whatever pack chose.
                owner.popupMenu.setLocation(menuLocation);
                owner.popupMenu.setSize(menuSize);

                // Setting the table as invoker before showing ties the popup to the table it was
                // opened from.
                owner.popupMenu.setInvoker(owner.panelHolder.getTable());
                owner.popupMenu.setVisible(true);

                Window popupWindow =
                        SwingUtilities.getWindowAncestor(owner.popupMenu);
                popupWindow.requestFocusInWindow();
                popupWindow.requestFocus();

                // The window's traversal policy picks the first component to focus inside the
                // builder's component; it can return null, hence the check.
                FocusTraversalPolicy initPolicy =
                        popupWindow.getFocusTraversalPolicy();
                Component firstFocus =
                        initPolicy.getDefaultComponent(owner.builder.getComponent());
                if (firstFocus != null) {
                    firstFocus.requestFocus();
                }

            }

        }
    }
}
