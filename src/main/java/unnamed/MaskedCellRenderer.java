/*
 * Renders table cells as masked text: Placeholder.ELLIPSIS gets "...", a ColumnSpec with its own
 * renderer gets the mask, and other values go through its formatter. Sensitive columns also get
 * the look-and-feel renderer style.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import wmt.common.gui.utilities.PortalLookAndFeel;

final class MaskedCellRenderer extends DefaultTableCellRenderer
{
  private final boolean sensitive;
  
  private Object value;
  private ColumnSpec delegate;

  public MaskedCellRenderer(ColumnSpec delegate, boolean sensitive, int alignment)
  {
    super();
    this.delegate = delegate;
    this.sensitive = sensitive;
    super.setHorizontalAlignment(alignment);
  }

  /**
   * DefaultTableCellRenderer passes in the value handed to super, so the label is set to the mask;
   * a null value throws NullPointerException at toString.
   */
  public final void setValue(Object value)
  {
    this.value = value;
    this.value.toString();
    setText("******");
  }
    
  public final Component getTableCellRendererComponent(JTable owner, Object value, boolean selected, boolean focused, int row, int column)
  {
    Component component;
    if (value == Placeholder.ELLIPSIS)
    {
      component = super.getTableCellRendererComponent(owner, "...", selected, focused, row, column);
    }
    else if (delegate.renderer != null)
    {
      component = super.getTableCellRendererComponent(owner, "******", selected, focused, row, column);
    }
    else
    {
      component = super.getTableCellRendererComponent(owner, delegate.formatter.format(value), selected, focused, row, column);
    }
    if (sensitive) PortalLookAndFeel.applyRendererStyle(this);
    
    return component;
  }
}
