/*
 * A managed item on a device connection. It adds nothing to ManagedItem beyond its constructor.
 */
package wmt.common.framework;

import unnamed.Connection;

public class CommandableItem extends ManagedItem {

    public CommandableItem(Connection connection) {
        super(connection);
    }
}
