package portal.config.ethernet.gev3;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;

import portal.publishers.Source;

import wmt.common.gui.utilities.PortalLookAndFeel;

/**
 * List cell renderer which renders in colors the items in a list, depending
 * on whether or not they are elements of a set.
 */
final class HighlightRenderer extends DefaultListCellRenderer
{
    /**
     * Set of values drawn in the error color; nothing is highlighted while it is invalid.
     */
    private final Source allowed;

    HighlightRenderer(TableEditorPanel panel, Source allowed)
    {
        this.allowed = allowed;
    }

    public final Component getListCellRendererComponent(JList list, Object value,
                                                        int index, boolean isSelected,
                                                        boolean cellHasFocus)
    {
        // The list's own colors are saved here and restored in finally. The base renderer reads
        // them at call time, so the error color reaches only this one cell.
        Color selectionForeground = list.getSelectionForeground();
        Color foreground = list.getForeground();
        
        try
        {
            boolean found = false;
            
            // See if the value is in the collection.
            if (allowed.isValid() && ((Set) allowed.get()).contains(value))
                found = true;
            
            // Items contained in the set are drawn in the error color,
            // wrapped in a panel.
            if (found)
            {
                list.setSelectionForeground(PortalLookAndFeel.getColor("Error"));
                list.setForeground(PortalLookAndFeel.getColor("Error"));
                
                Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                
                // Wrapping returns a component separate from the renderer the base class reuses
                // for every other cell.
                JPanel p = new JPanel(new BorderLayout());
                p.add(c);
                
                return p;
            }
            else
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
        finally
        {
            list.setSelectionForeground(selectionForeground);
            list.setForeground(foreground);
        }
    }
}
