/*
 * When run, reads the item kind from the type publisher and the name from the owner's row
 * publisher, and hands both to the owner factory's delete.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Binding;
import portal.publishers.Publisher;
import portal.publishers.Task;

import wmt.common.framework.ItemKind;

/**
 * Deletes the stored item that the rows hold.
 */
final class HandlerApplyAction implements Task
{
    private final TableEditorPanel owner;
    private final Publisher type;

    HandlerApplyAction(TableEditorPanel owner, Publisher type)
    {
        this.owner = owner;
        this.type = type;
    }

    /**
     * These are the two bindings that run reads.
     */
    public final Binding[] dependencies()
    {
        return new Binding[] { type, owner.rowPublisher };
    }

    public final void run()
    {
        owner.factory.delete((ItemKind) type.getValue(), (String) owner.rowPublisher.getValue());
    }
}
