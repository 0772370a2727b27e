package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Builds the constraint of a component in a column layout; the eleven-argument form is a cell of a
 * form layout.
 */
public final class CellConstraints extends GridBagConstraints {
    private final int column;
    private Component linkedTo;

    public CellConstraints(int x, int y, int width, int height, double weightX, double weightY, int anchor, int fill, Insets insets, int padX, int padY) {
        super(x, y, width, height, weightX, weightY, anchor, fill, insets, padX, padY);
        column = x;
    }

    public CellConstraints(int column) {
        this.column = column;
    }

    public final CellConstraints relativeTo(Component component) {
        linkedTo = component;
        return this;
    }

    public final ColumnConstraint withOffset(int spacing) {
        return new ColumnConstraint(column, -1, false, linkedTo, spacing);
    }

    public final ColumnConstraint build() {
        return withOffset(0);
    }
}
