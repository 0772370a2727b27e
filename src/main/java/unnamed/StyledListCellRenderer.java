/*
 * Draws each ListNode of a list with one JLabel, reused for every cell, choosing colours and font
 * by the node's state.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

final class StyledListCellRenderer extends JLabel implements ListCellRenderer
{
    /**
     * The label must be opaque, or the background colours set below would not be painted.
     */
    StyledListCellRenderer( NodeListPanel owner ) { this.setOpaque( true ); }

    public final Component getListCellRendererComponent
    (
        JList list,
        Object node,
        int index,
        boolean isSelected,
        boolean cellHasFocus
    )
    {
        // The cast assumes every list element is a ListNode.
        final ListNode hashNode = (ListNode)node;
        
        this.setText( hashNode.getLabel( true ) );
        
        Color background;
        Color foreground;
        
        // Hidden nodes take precedence over selection; they are drawn in small italics, with the
        // text colour the same as the background.
        if( hashNode.isHidden() )
        {
            background = Color.BLACK;
            foreground = Color.BLACK;
            
            this.setFont( Font.decode( "Arial-ITALIC-10" ) );
            
        }
        else if( isSelected )
        {
            background = Color.BLACK;
            foreground = Color.GREEN;
            
            this.setFont( Font.decode( "Arial-BOLD-12" ) );
            
        }
        else
        {
            background = Color.WHITE;
            foreground = Color.BLACK;
            
            this.setFont( Font.decode( "Arial-PLAIN-12" ) );
            
        }
    
        this.setBackground( background );
        this.setForeground( foreground );
        
        return( this );
    }
}
