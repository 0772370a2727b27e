package unnamed;

import java.awt.Component;

/**
 * Builds the constraint of a component in a column layout.
 */
public final class CellConstraints {
    private final int column;
    private Component linkedTo;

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
