/*
 * Pairs a task with the source whose change calls for it; run calls the wrapped task.
 */
package portal.publishers;

/** A task to run when its source changes. */
public final class TableDependency implements Task {
    private final Object source;
    private final Task task;

    public TableDependency(Object source, Task task) {
        this.source = source;
        this.task = task;
    }

    public final Object getSource() {
        return source;
    }

    final Task target() {
        // Unwraps nested dependencies down to the innermost task that is not a TableDependency.
        return task instanceof TableDependency ? ((TableDependency) task).target() : task;
    }

    public final void run() {
        task.run();
    }
}
