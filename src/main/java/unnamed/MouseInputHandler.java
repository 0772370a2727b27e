package unnamed;

import javax.swing.event.MouseInputAdapter;

/**
 * Takes the mouse events that it overrides, clicks and moves alike.
 */
public class MouseInputHandler extends MouseInputAdapter {
}
