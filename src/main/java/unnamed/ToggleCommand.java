/*
 * A protocol command that reads and writes a single enable flag on a managed item through a
 * BooleanSetting. buildRequest asks the read target for the flag. handleResponse stores the answer
 * in the setting and completes the command. buildQuery writes the setting's current value to the
 * write target.
 */
package unnamed;

import portal.core.protocol.commander.ProtocolValues;
import wmt.common.framework.CommandableItem;
import wmt.common.framework.ManagedItem;
import syviza.definition.ProtocolFields;

public final class ToggleCommand extends ProtocolCommand {
    private final BooleanSetting flag;
    
    public ToggleCommand(String commandName, CommandableItem commandableItem, ManagedItem item, BooleanSetting flag) {
        super(commandName, commandableItem, item);
        Objects.checkNotNull(flag);
        this.flag = flag;
    }
    
    protected final void buildRequest(OperationBatch batch) {
        batch.add(new ProtocolVariable(getReadTarget(), ProtocolFields.ENABLE_FLAG, 0));
    }
    
    protected final void handleResponse(Object[] values) {
        ProtocolVariable portalRequest = (ProtocolVariable) values[0];
        try {
            // A value that does not convert to a boolean disables the setting and reports an
            // error; the command still completes afterwards.
            flag.setEnabled(ProtocolValues.toBoolean(portalRequest.getValue()));
        }
        catch (IllegalArgumentException e) {
            flag.setEnabled(false);
            reportError(Messages.INVALID_VALUE_TITLE.get(), Messages.INVALID_VALUE_MESSAGE.get(), "false");
        }
        complete();
    }
    
    protected final void buildQuery(OperationBatch queryBatch) {
        ProtocolVariable portalQuery;
        portalQuery = new ProtocolVariable(getWriteTarget(), ProtocolFields.ENABLE_FLAG, 0);
        // Encodes true as 1 and false as 2 in the written variable.
        portalQuery.setValue(flag.isEnabled() ? 1 : 2);
        queryBatch.add(portalQuery);
    }
}
