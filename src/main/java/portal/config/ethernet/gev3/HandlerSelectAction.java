/*
 * When run, decodes the rows through the owner's provider and writes the result to the owner's
 * factory, under the current type and the search field's text.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Binding;
import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.publishers.Task;

import unnamed.RowData;

import wmt.common.framework.ItemKind;

/**
 * Stores what the rows hold under the name in the search field.
 */
final class HandlerSelectAction implements Task
{
    private final TableEditorPanel owner;
    private final Publisher type;
    private final Table rows;

    HandlerSelectAction(TableEditorPanel owner, Publisher type, Table rows)
    {
        this.owner = owner;
        this.type = type;
        this.rows = rows;
    }

    /**
     * Only the type and the search text are listed as bindings; the rows are read when the task
     * runs.
     */
    public final Binding[] dependencies()
    {
        return new Binding[] { type, owner.textHolder };
    }

    public final void run()
    {
        owner.factory.write((ItemKind) type.getValue(), (String) owner.textHolder.getValue(), (RowData) owner.provider.decode(rows));
    }
}
