/*
 * List renderer that renders a numeric value as its string form prefixed with Q and passes any
 * other value through unchanged.
 */
package portal.config.ethernet.gev3;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import unnamed.NumericValue;

final class QuantityCellRenderer extends DefaultListCellRenderer
{

  QuantityCellRenderer(ProfilePanel panel)
  {
  }

  public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    if (value instanceof NumericValue)
    {
      return super.getListCellRendererComponent(list, "Q" + value, index, isSelected, cellHasFocus);
    }
    else
    {
      return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
  }
}
