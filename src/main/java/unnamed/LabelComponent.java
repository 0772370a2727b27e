/*
 * Decoration that draws one line of text, centered horizontally near the bottom edge, on a filled
 * background. The orientation, ratio, veto and colour setters ignore their input, and the ratio
 * getters always return 0.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import wmt.common.components.Decoration;
import wmt.common.components.DisplayComponent;
import wmt.common.gui.utilities.Orientation;

final class LabelComponent implements Decoration
{
    private final String text;
    private final DisplayComponent fontSource;
    
    public LabelComponent( final String text, final DisplayComponent fontSource )
    {
        this.text = text;
        this.fontSource = fontSource;
    }
    
    public final void setVetoListener( final VetoListener veto ) {}
    public final void setOrientation( final Orientation orientation ) {}
    public final void setHorizontalRatio( final double ratio ) {}
    public final void setVerticalRatio( final double ratio ) {}
    public final double getHorizontalRatio() { return( 0.0D ); }
    public final double getVerticalRatio() { return( 0.0D ); }
    /**
     * Returns no region for any size.
     */
    public final Region regionFor( final Dimension size ) { return( null ); }
    public final void setBackgroundColor( final int newBGColor ) {}
    
    public final void paintBackground( final Graphics2D g2d, final Dimension size )
    {
        g2d.setColor( Palette.BACKGROUND );
        g2d.fillRect( 0, 0, size.width, size.height );
        
        return;
    }
    
    public final void paintBorder( final Graphics2D g2d, final Dimension size ) {}
    
    /**
     * The x position centers the text, e.g. width 100 and text width 60 give x = 20; the baseline
     * is one pixel above the bottom edge. Metrics come from the graphics font here, but from
     * fontSource in getPreferredSize.
     */
    public final void paintForeground( final Graphics2D g2d, final Dimension size )
    {
        final FontMetrics fm = g2d.getFontMetrics();
        
        g2d.setColor( Palette.FOREGROUND );
        g2d.drawString
        (
            this.text,
            ( ( size.width - fm.stringWidth( this.text ) ) / 2 ),
            ( size.height - 1 )
        );
        
        return;
    }
    
    public final Dimension getPreferredSize()
    {
        final FontMetrics fm = this.fontSource.getFontMetrics( this.fontSource.getFont() );
        
        // The height is 65% of the font ascent, rounded, plus 2, e.g. an ascent of 20 gives 13 + 2
        // = 15; the width is exactly the text width.
        return( new Dimension( fm.stringWidth( this.text ), Math.round( fm.getAscent() * 0.65F ) + 2 ) );
    }
    
    public final Dimension getMinimumSize()
    {
        return( this.getPreferredSize() );
    }
}
