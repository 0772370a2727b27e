/*
 * Produces one StyledRow per configuration group, in group order, from three publishers read on
 * each operate call: the groups loaded from the connection's selection, the highlighted set loaded
 * from saved data, and a map from configuration to cell value. Each row style starts from the base
 * style, which the constructor scales once. It is then tinted with the next color from the array
 * and gets the highlight border when its group shares any configuration with the highlighted set.
 */
package portal.diagnostics.ethernet;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import portal.config.ethernet.gev3.PortPublishers;
import portal.publishers.Operand;
import portal.publishers.Operator;
import portal.publishers.Publisher;

import unnamed.CollectionHelper;
import unnamed.Config;
import unnamed.Connection;
import unnamed.Style;
import unnamed.StyledRow;

import wmt.common.gui.utilities.PortalLookAndFeel;

/**
 * Builds one styled row per group of configurations. Each row is colored from the given colors in
 * turn and gets a highlight border when its group is among the highlighted ones.
 */
final class RowStyleOperator implements Operator {
    private final Style style;
    private final Publisher colorMap;
    private final Publisher rowGroups;
    private final Color[] colors;
    private final Publisher highlightSet;


    public RowStyleOperator(
        Publisher colorMap, Connection connection, Style baseStyle,
        Color... colors) {
        this.colors = colors;
        this.style = baseStyle.scale(1.20f).build();
        this.colorMap = colorMap;

        // The groups of rows
        rowGroups = PortPublishers.loadSelection(connection);

        // Highlighted groups
        this.highlightSet =
            PortPublishers.loadSaved(connection);
    }


    public final Operand[] getOperands() {
        return new Operand[] {colorMap, rowGroups, highlightSet};
    }

    public final void inverse(Object value) {
    }

    public final Object operate() {
         List rows = new ArrayList();
            
        // Groups of rows
        int i = 0;
        List<List<Config>> groups = (List<List<Config>>) rowGroups.getValue();
        for (List<Config> group: groups) {
            // Colors cycle through the array: with three colors, groups 0, 1, 2 and 3 take colors
            // 0, 1, 2 and 0. An empty colors array makes the modulo throw ArithmeticException.
            Style rowStyle =
                style.withColor(colors[i++ % colors.length]).withAlpha(32);

            // The highlighted group
            if (CollectionHelper.intersects((Collection) highlightSet.getValue(), group)) {
            	rowStyle = rowStyle.withBorder(PortalLookAndFeel.getHighlightColor());
            }

            List cells = new ArrayList();
            for (Config info: group){
                // A configuration absent from the map adds a null cell, which keeps the cells
                // aligned with the group's order.
                cells.add(((Map) colorMap.getValue()).get(info));
            }
                    
            rows.add(
                new StyledRow(rowStyle, cells));
        }        
        
        return rows;
    }
}
