/*
 * Draws one translucent bar per queue value in a BarChart, colouring queue n with palette entry n
 * mod 8 and optionally labelling it Qn, where n counts up from queueStart. The chart is built with
 * the sum of the values, and setBackground passes the colour on to the chart component.
 */
package portal.config.ethernet.gev3;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.JPanel;

import unnamed.BarChart;
import unnamed.ColorUtil;

import wmt.common.gui.utilities.PortalLookAndFeel;

public final class QueueChartPanel extends JPanel
{
    public QueueChartPanel( int queueStart, List values, boolean labels)
    {
        super( new BorderLayout());
        
        int totalValue = 0;
        
        // An empty list gives a total of 0 and no bars.
        for( Integer value:
            (List< Integer>)values)
            totalValue+= value.intValue();
        
        BarChart gc = new BarChart( totalValue);
        // setup marker color and width
        gc.setMarkerColor( Color.black);
        gc.setMarkerStroke( new BasicStroke( 0.5f));
        
        gc.setLabelFont( PortalLookAndFeel.getChartFont());
        
        gc.getComponent()
            .setOpaque( false);
        
        // Integer division: queueStart 0 with eight values gives 12 + 4 = 16.
        gc.setScale( 12 + (queueStart + values.size())/2);
        
        this.add( gc.getComponent());   
        this.setOpaque( true);
        
        // add value bars
      
        int index = 0;

        for( Integer value:
            (List< Integer>)values)
        {
           // queueStart 6 with index 3 gives queue 9, and 9 % 8 = 1 picks BROWN.
           final Color color =
               // .75 for transparency
               ColorUtil.translucent( 
                     palette[(queueStart + index)%palette.length], 
                     0.75);
           // Bars go at -index, so the first value sits at 0 and later ones at negative positions;
           // without labels the text is null.
           gc.addBar( -index,
                 color,
                 value.intValue(),
                 (labels?new StringBuffer( "Q")
                         .append(  queueStart + index)
                         .toString():
                             null));                     
           index++;
        }
    }
    public final void setBackground( Color background)
    {
        super.setBackground( background);
        for( Component c:
            getComponents())
            c.setBackground( background);
    }
    
    // the palette of colors for the queues
    private static Color[] palette = new Color[]
    { Color.BLACK,
      PortalLookAndFeel.BROWN,
      Color.RED,
      PortalLookAndFeel.ORANGE,
      Color.YELLOW,
      Color.GREEN,
      Color.BLUE,
      PortalLookAndFeel.VIOLET                       
    };
}
