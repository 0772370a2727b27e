/*
 * Filter over pairs of a row and a column key. It decides which port settings apply to that row,
 * based on the row's port configuration.
 */
package portal.config.ethernet.gev3;

import java.util.Arrays;

import portal.publishers.PublisherKey;
import portal.publishers.RowData;

import unnamed.Config;
import unnamed.Filter;
import unnamed.Pair;

import syviza.definition.Attributes;

final class PortFieldFilter implements Filter
{
	private boolean restrictToEnabled;

	PortFieldFilter( SpeedDuplexPanel panel, boolean restrictToEnabled)
	{
		this.restrictToEnabled = restrictToEnabled;
	}

	public boolean applies( Object value)
	{
		// The value must be a Pair holding RowData in _x and a PublisherKey in _y, or the casts
		// fail.
		Pair tuple = (Pair)value;
		RowData model = (RowData)tuple._x;
		PublisherKey aspect = (PublisherKey)tuple._y;
		Config port = (Config)model.lookup( EthernetPublishers.portKey);

		// With restrictToEnabled set, an active port that is not configurable shows only the port
		// key, the fixed setting and the type.
		if( restrictToEnabled
			&& port.isActive()
			&& !port.isConfigurable())
		{
			return Arrays.asList( new PublisherKey[] { EthernetPublishers.portKey, Attributes.FIXED_PORT_SETTING, EthernetPublishers.typeKey}).contains( aspect);
		}

		// Otherwise, the inactive-only setting is hidden for active ports and the active-only
		// setting shows only for active ports. Every other key passes.
		if( Attributes.INACTIVE_PORT_SETTING.equals( aspect))
		{
			if( port.isActive())
			{
				return false;
			}
		}
		else
			if( Attributes.ACTIVE_PORT_SETTING.equals( aspect))
		{
			return port.isActive();
		}

		return true;
	}
}
