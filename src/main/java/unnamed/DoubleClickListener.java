/*
 * Calls activate on its ClickTarget for a double click of mouse button 1 on an enabled component
 * and ignores every other mouse event.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

final class DoubleClickListener implements MouseListener
{
  private ClickTarget owner;
  
  DoubleClickListener(ClickTarget activator)
  {
    owner = activator;
  }

  public final void mouseClicked(MouseEvent e)
  {
    // The count must be exactly 2, so a third quick click does not activate again.
    if (((e.getButton() == 1) && (e.getClickCount() == 2) && e.getComponent().isEnabled())) owner.activate();
  }

  public final void mouseEntered(MouseEvent e)
  {
  }
    
  public final void mouseExited(MouseEvent e)
  {
  }
    
  public final void mousePressed(MouseEvent e)
  {
  }
    
  public final void mouseReleased(MouseEvent e)
  {
  }
}
