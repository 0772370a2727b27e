package unnamed;

import java.awt.Component;

/**
 * Where a component goes in a column layout: its column, its rank (-1 for none), whether it may
 * move to spread the column, the component whose row it shares, and the room before it.
 */
public class ColumnConstraint {
    public final int column;
    public final int rank;
    public final boolean flexible;
    public final Component linkedTo;
    private final int spacing;

    public ColumnConstraint(int column, int rank, boolean flexible, Component linkedTo, int spacing) {
        this.column = column;
        this.rank = rank;
        this.flexible = flexible;
        this.linkedTo = linkedTo;
        this.spacing = spacing;
    }

    public final int spacing() {
        return spacing;
    }
}
