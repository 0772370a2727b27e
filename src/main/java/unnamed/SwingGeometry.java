package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;

/** Locations of components, whether they are shown or not. */
final class SwingGeometry {
    private SwingGeometry() {}

    /** The component's location in the container's coordinates. */
    static Point locationIn(Container container, Component component) {
        return subtract(absoluteLocation(component), absoluteLocation(container));
    }

    /** The component's location in its top-level parent. */
    static Point absoluteLocation(Component component) {
        Point point = new Point();
        for(Component c = component; c != null && c.getParent() != null; c = c.getParent())
            point.translate(c.getX(), c.getY());
        return point;
    }

    static Point subtract(Point a, Point b) {
        return new Point(a.x - b.x, a.y - b.y);
    }
}
