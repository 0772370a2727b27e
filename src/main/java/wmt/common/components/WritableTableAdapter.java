/*
 * Cell accessor that forwards reads and writes to a ControllableModel and treats every cell as
 * editable.
 */
package wmt.common.components;

final class WritableTableAdapter implements CellAccessor {
    private ControllableModel target;

    private WritableTableAdapter(ControllableModel model, byte marker) {
        target = model;
    }

    public final Object getValue(int row, int column) {
        return target.getValueAt(row, column);
    }

    public final void setValue(Object value, int row, int column) {
        // A write goes through only when its row is below the row count of the target's model. A
        // row at or past that count raises an AssertionError when assertions are on and is
        // otherwise dropped. For example, with 5 rows a write to row 5 changes nothing.
        if (row < target.model.getRowCount())
            target.setValueAt(value, row, column);
        else if (!assertionsDisabled)
            throw new AssertionError();
    }

    public final boolean isEditable(int row, int column) {
        return true;
    }

    WritableTableAdapter(ControllableModel model) {
        this(model, (byte) 0);
    }

    static {
        // Assertion status here follows the desired assertion status of ControllableModel.
        Class ownerClass = WritableTableAdapter.componentClass;
        if (ownerClass == null) {
            ownerClass = new ControllableModel[0].getClass().getComponentType();
            componentClass = ownerClass;
        }
        assertionsDisabled = !ownerClass.desiredAssertionStatus();
    }

    private static boolean assertionsDisabled;
    private static Class componentClass;

}
