/*
 * Paints a raised square filled with the color reported by a ParameterKind, resizing itself on
 * every paint to the reference component's height so the swatch stays square.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

final class ColorSwatch extends JComponent
{

  public ColorSwatch(Owner owner, ParameterKind parameterkind, JComponent jcomponent)
  {

      colorSource = parameterkind;

      sizeReference = jcomponent;

  }

  public final void paint(Graphics graphics)
  {

    Graphics2D graphics2d;

    (graphics2d = (Graphics2D)graphics).setColor(colorSource.getColor());

    setSize(sizeReference.getSize().height, sizeReference.getSize().height);

    graphics2d.fill3DRect(0, 0, sizeReference.getSize().height, sizeReference.getSize().height, true);

  }

  private final ParameterKind colorSource;

  private final JComponent sizeReference;


}
