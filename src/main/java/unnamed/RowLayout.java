/*
 * Leading-aligned flow layout with a chosen horizontal gap, 0 by default, and no vertical gap.
 */
package unnamed;

import java.awt.FlowLayout;

public class RowLayout extends FlowLayout {

    public RowLayout() {
        this(0);
    }

    public RowLayout(int gap) {
        super(LEADING, gap, 0);
    }
}
