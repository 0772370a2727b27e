/*
 * Computes an id for one connectable. For a MAPPED circuit type it looks up the connectable's
 * sub-connectable in the map published by the signal set's id publisher and returns the Long found
 * there. Other types, or a missing entry, give a boxed -1, and the publisher arguments are
 * ignored.
 */
package portal.config.circuits;

import java.util.Map;

import portal.publishers.ValueFunction;
import portal.publishers.Publisher;

import unnamed.SignalSet;
import unnamed.ResultTablePanel;

import wmt.common.framework.CircuitType;

final class ConnectableIdValue implements ValueFunction
{
	private BundleConnectable	connectable;
	private SignalSet			config;
	
	ConnectableIdValue(CircuitEditor owner, BundleConnectable connectable, SignalSet config)
	{
		this.connectable= connectable;
		this.config= config;
	}
	
	public Object compute(Publisher[] args)
	{
		if (connectable.getCircuitType() == CircuitType.MAPPED)
		{
			Object objectInfo= ((Map)config.getIdPublisher().get()).get(connectable.getSubConnectable());
			if (objectInfo != null)
			{
				Long infoLong= (Long)objectInfo;
				return infoLong;
			}
		}
		return ResultTablePanel.boxLong(-1L);
	}
}
