/*
 * A base for commands whose subclasses fill an OperationBatch with ProtocolVariables. request
 * builds the request batch and reads each variable from the device. It then passes the variables
 * to handleResponse and reports whether that call invoked complete. query builds its own batch and
 * writes each variable back to the device.
 */
package unnamed;

import wmt.common.framework.CommandableItem;
import wmt.common.framework.ManagedItem;

/**
 * A command that reads its variables from an item (request) or writes them to it (query).
 */
public abstract class ProtocolCommand {
    private final String name;
    private final CommandableItem commandableItem;
    private final ManagedItem item;
    private boolean complete;

    protected ProtocolCommand(String name, CommandableItem commandableItem, ManagedItem item) {
        this.name = name;
        this.commandableItem = commandableItem;
        this.item = item;
    }

    protected abstract void buildRequest(OperationBatch batch);

    protected abstract void handleResponse(Object values[]);

    protected abstract void buildQuery(OperationBatch batch);

    protected final ManagedItem getReadTarget() {
        return item;
    }

    protected final CommandableItem getWriteTarget() {
        return commandableItem;
    }

    public final boolean request() {
        // Cleared first, so a true result means this run's handleResponse called complete, not an
        // earlier run.
        complete = false;
        OperationBatch batch = new OperationBatch();
        buildRequest(batch);
        Object values[] = batch.getValues();
        // Every batch entry must be a ProtocolVariable or the cast fails; all are read before
        // handleResponse sees them.
        for(int i = 0; i < values.length; i++)
            ((ProtocolVariable) values[i]).read();
        handleResponse(values);
        return complete;
    }

    public final void query() {
        OperationBatch batch = new OperationBatch();
        buildQuery(batch);
        Object values[] = batch.getValues();
        for(int i = 0; i < values.length; i++)
            ((ProtocolVariable) values[i]).write();
    }

    protected final void complete() {
        complete = true;
    }

    protected final void reportError(String title, String message, String value) {
        // Prints to standard output, for example "name: title: message value".
        System.out.println(name + ": " + title + ": " + message + " " + value);
    }
}
