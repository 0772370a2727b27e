package portal.diagnostics.ethernet;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.OperatorPublisher;
import portal.publishers.ValuePublisher;

import unnamed.Connection;
import unnamed.Palette;
import unnamed.Style;

/**
 * Constructs the rows of content for an Ethernet series
 */
public class SeriesBuilder {
    /**
     * Builds the publishers for the header, primary and secondary columns.
     *
     * @param recordGroups The record groups shown in the rows.
     * @param info The connection to the CE.
     * @param baseStyle The style the row styles derive from.
     * @return The column publishers.
     */
    public List buildRows(ValuePublisher recordGroups, Connection info, Style baseStyle) {
        // Three columns in fixed order: header, primary, secondary. Only the header uses the
        // parent connection; the other two use the connection itself.
        List columns = new ArrayList();

        // The header column
        columns.add(
            new ComponentPairOperation(
                recordGroups, info.getParent(), baseStyle, Palette.HEADER.getColor()));

        // The primary data
        columns.add(
            new ComponentPairOperation(
                recordGroups, info, baseStyle, EthernetTablePanel.palette));

        // The secondary/shared data
        columns.add(
            new RowStyleOperator(recordGroups, info, baseStyle,
            	EthernetTablePanel.highlightPalette));

        // recordGroups is the first argument of each operation; RowStyleOperator uses it as the
        // map from Config to cell value.
        return OperatorPublisher.wrapAll(columns);
    }
}
