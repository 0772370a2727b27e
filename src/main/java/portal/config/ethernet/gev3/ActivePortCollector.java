/*
 * Builds the list of active port configurations for a computed value. It walks every row of the
 * port table given at construction, in row order, and keeps each configuration that reports itself
 * active.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.Config;

final class ActivePortCollector implements ValueFunction
{
	private PortKeyTable portTable;

	ActivePortCollector( PortKeyTable portTable)
	{
		this.portTable = portTable;
	}

	public Object compute( Publisher[] values)
	{
		List<Config> activePorts = new ArrayList<Config>();

		// The row count is read again on each pass, so compute sees the table as it is when
		// called. An empty table gives an empty list, not null.
		for( int i=0; i<portTable.getRowCount(); i++)
		{
			Config config = (Config)portTable.port().get( i);

			if( config.isActive())
			{
				activePorts.add( config);
			}
		}

		return activePorts;
	}
}
