/*
 * Row condition that accepts a row when its port configuration reports the hardware model given at
 * construction. Models are compared by reference, not with equals.
 */
package portal.config.ethernet.gev3;

import portal.publishers.RowCondition;
import portal.publishers.RowData;

import unnamed.Config;
import unnamed.HardwareModel;

final class ModelMatchPredicate implements RowCondition
{
	private HardwareModel model;

	ModelMatchPredicate( HardwareModel model)
	{
		this.model = model;
	}

	public boolean applies( RowData context)
	{
		return ((Config)context.lookup( EthernetPublishers.portKey)).getModel() == model;
	}
}
