/*
 * Chart layer that draws a vertical line at each visible model index whose calendar time matches
 * the tick level or its overlay, with optional labels, and, when a formatter is set, writes the
 * top and bottom values at the left edge beside small arrow marks. paint reads the scale first, so
 * setScale must come before it; ticks need a model. The constructor's level is only a start: paint
 * moves to coarser levels until ticks are at least 50 pixels apart.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Calendar;

import wmt.common.components.ChartLayer;
import wmt.common.gui.utilities.ChartScale;
import wmt.common.gui.utilities.PortalLookAndFeel;

public final class TimeRuler implements ChartLayer
{
  private static final Color tickColor = new Color(1073741824, true);
  private static final Color labelColor = new Color(Integer.MIN_VALUE, true);
  private static final Color annotationColor = new Color(1610612736, true);
    
  private final ValueFormatter formatter;
  private final CalendarSource calendarSource;
  private ChartScale scale;
  private double bottomValue;
  private double topValue;
  /**
   * Recomputed from the label font on each paint that has a formatter.
   */
  private int arrowSize;
  private int halfArrowSize;
  private int labelInset;
        
  private final TickLevel level;
  private TimeModel model;
  private final boolean showLabels;
  private final int labelMargin;
    
  public TimeRuler(TickLevel level, boolean showLabels, int labelMargin, ValueFormatter formatter, CalendarSource calendarSource)
  {
    this.level = level;
    this.showLabels = showLabels;
    this.labelMargin = labelMargin;
    this.formatter = formatter;
    this.calendarSource = calendarSource;
  }

  public final void paint(Graphics2D graphics, Dimension size)
  {
    if (!scale.isInitialized()) return;
        
    if (model != null)
    {
      Rectangle clip = graphics.getClipBounds();
      // Index range under the clip, widened by one before and two after and clamped to the model,
      // so partly visible ticks and labels still draw.
      int firstIndex = Math.max(0, scale.indexAt(clip.x) - 1);
      int lastIndex = Math.min(model.size() - 1, scale.indexAt(clip.x + clip.width) + 2);
      if (firstIndex <= lastIndex)
      {
        graphics.setFont(PortalLookAndFeel.labelFont());
        int ascent = graphics.getFontMetrics().getAscent();
        int height = graphics.getFontMetrics().getHeight();
        int count = lastIndex - firstIndex;
        TickLevel level = this.level;
                
        if (model.size() >= 2)
        {
          // Move to coarser levels until ticks are at least 50 pixels apart.
          while (true)
          {
            // Assumes even sample spacing: 60000 ms between samples and a 300000 ms level span 5
            // samples, 20 pixels at 4 per sample, under 50, so the next coarser level is tried.
            long tickDuration = calendarAt(1).getTimeInMillis() - calendarAt(0).getTimeInMillis();
            int ticksAtCurrentLevel;
            // Zero spacing gives 0 pixels, so the loop climbs to the coarsest level.
            if (tickDuration == 0L) ticksAtCurrentLevel = 0;
            else ticksAtCurrentLevel = (int)(level.millis() / tickDuration);
            int pixelWidth;
            if (ticksAtCurrentLevel == Integer.MAX_VALUE) pixelWidth = Integer.MAX_VALUE;
            else pixelWidth = Math.round(scale.unitWidth() * ticksAtCurrentLevel);
            if (pixelWidth >= 50) break;
            if (level.coarser() == null) break;
            level = level.coarser();
          }
        }
                
        TickLevel level0 = level;
        TickLevel level1 = level.overlay();
                
        // One Calendar object is reused, set to each sample's time before matching.
        Calendar calendar = calendarAt(0);
        for (int i = firstIndex; i <= lastIndex; ++i)
        {
          calendar.setTime(calendarAt(i).getTime());
          if ((level0.matches(calendar)) || ((level1 != null) && (level1.matches(calendar))))
          {
            int pixelIndex = scale.positionOf((float) i);
            int labelX = pixelIndex;
            // Where both levels match, the overlay colour wins.
            if ((level1 != null) && (level1.matches(calendar))) graphics.setColor(level1.color());
            else graphics.setColor(level0.color());
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            graphics.drawLine(pixelIndex, 0, pixelIndex, size.height);
            // Labels start labelMargin pixels right of index 0's position, or of x 0 when that is
            // off to the left; the base label takes the first text line and the overlay label the
            // second.
            if ((showLabels) && (pixelIndex >= Math.max(0, scale.positionOf(0.0F)) + labelMargin))
            {
              graphics.setColor(annotationColor);
              graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_DEFAULT);
              if (level0.matches(calendar)) graphics.drawString(level0.label(calendar), labelX + 2, ascent);
              if ((level1 != null) && (level1.matches(calendar))) graphics.drawString(level1.label(calendar), labelX + 2, ascent + height);
            }
          }
        }
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_DEFAULT);
      }
    }
        
    if (formatter != null)
    {
      graphics.setFont(PortalLookAndFeel.labelFont());
      // Arrow size follows the font: ascent 12 gives round(7.8) = 8, half 4, inset 8.
      arrowSize = Math.round(graphics.getFontMetrics().getAscent() * 0.65F);
      halfArrowSize = (arrowSize / 2);
      labelInset = (halfArrowSize + 4);
      // The top value needs two arrow heights of room and the bottom value three.
      if (size.height >= arrowSize << 1)
      {
        graphics.setColor(labelColor);
        int baseline = arrowSize + 1;
        graphics.drawString(formatter.format(topValue), 0 + labelInset, baseline);
        graphics.setColor(tickColor);
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Each mark is a slanted antialiased stroke then a straight line ending 2 pixels before
        // the text; with arrowSize 8 the baseline is 9 and the stroke runs from y 1 to y 5.
        int midpoint = baseline - arrowSize + halfArrowSize;
        graphics.drawLine(0, baseline - arrowSize, 0 + halfArrowSize, midpoint);
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        graphics.drawLine(0 + halfArrowSize + 1, midpoint, 0 + labelInset - 2, midpoint);
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_DEFAULT);
        if (size.height >= arrowSize * 3)
        {
          graphics.setColor(labelColor);
          baseline = size.height - 2;
          graphics.drawString(formatter.format(bottomValue), 0 + labelInset, baseline);
          graphics.setColor(tickColor);
          graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
          midpoint = baseline - halfArrowSize;
          graphics.drawLine(0, baseline, 0 + halfArrowSize, midpoint);
          graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
          graphics.drawLine(0 + halfArrowSize + 1, midpoint, 0 + labelInset - 2, midpoint);
          graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_DEFAULT);
        }
      }
    }
  }
    
  private Calendar calendarAt(int i)
  {
    return calendarSource.at(model, i);
  }

  public final void paintBackground(Graphics2D graphics, Dimension size)
  {
  }
  
  public final void paintForeground(Graphics2D graphics, Dimension size)
  {
  }
  
  public final Dimension getPreferredSize()
  {
    // 12 pixels tall when labels are shown, otherwise no height.
    return new Dimension(0, showLabels ? 12 : 0);
  }
  
  public final Dimension getMinimumSize()
  {
    return new Dimension(0, showLabels ? 12 : 0);
  }
  
  public final PopupInfo getPopupInfo(Dimension size)
  {
    return null;
  }
  
  public final void setScale(ChartScale scale)
  {
    this.scale = scale;
  }

  public final void setHighlight(int index) 
  {
  }
    
  public final void setBottomValue(double value)
  {
    bottomValue = value;
  }
  
  public final void setTopValue(double value)
  {
    topValue = value;
  }
  
  public final double getTopValue()
  {
    return 0.0D;
  }
  
  public final double getBottomValue()
  {
    return 0.0D;
  }
    
  public final void setModel(TimeModel model)
  {
    this.model = model;
  }
}
