/*
 * Builds a CeLspTable for a connection. It puts the port keys, the port groups and a subscription
 * to six LSP and peer attributes into one binder.
 */
package portal.config.ethernet.gev3;

import portal.publishers.TypeAdapters;

import unnamed.Connection;

import syviza.definition.AttributeKey;
import syviza.definition.Attributes;
import syviza.definition.Definitions;

public final class CeLspTableFactory
{
	public static CeLspTable create( Connection pr)
	{
		LspTableBinder spec = new LspTableBinder(
			EthernetPublishers.loadPortKeys( pr),
			PortPublishers.loadGroups( pr),
			pr.subscribe( EthernetPublishers.defaultPublisher(),
				new AttributeKey[] { Attributes.LSP_NAME, Attributes.LSP_ID, Attributes.LSP_ROUTE, Definitions.REMOTE_PEER, Definitions.LOCAL_PEER, Definitions.SHUTDOWN_MODE}));

		// The cast holds only because adapt is given CeLspTable.class and returns an object of
		// that type built over the binder.
		return (CeLspTable)TypeAdapters.adapt( CeLspTable.class, spec);
	}
}
