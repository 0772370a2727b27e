package unnamed;

import java.awt.Point;

/** Tells a status-dot border where its dot goes and whether it shows. */
public interface DotIndicator {
    Point getAnchor();

    boolean isHidden();

    Side getSide();

    interface Side {
        boolean isRight();
    }
}
