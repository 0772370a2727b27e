/*
 * Row condition that accepts a port row only when its configuration is active and its port type is
 * anything other than NONE.
 */
package portal.config.ethernet.gev3;

import portal.publishers.RowCondition;
import portal.publishers.RowData;

import unnamed.Config;

import syviza.definition.PortType;

final class ActivePortPredicate implements RowCondition
{
	public boolean applies( RowData context)
	{
		return ((Config)context.lookup( EthernetPublishers.portKey)).isActive()
			&& (context.lookup( EthernetPublishers.typeKey) != PortType.NONE);
	}
}
