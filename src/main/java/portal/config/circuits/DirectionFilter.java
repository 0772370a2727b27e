/*
 * Filters rows of a MultiCastCircuitModuleTable. A row is rejected only when its remote port is
 * connected and its direction is not BOTH. Unconnected remotes, including the multicast
 * placeholder, always pass.
 */
package portal.config.circuits;

import portal.publishers.EntityRow;

import unnamed.Filter;

final class DirectionFilter implements Filter
{
    private MultiCastCircuitModuleTable circuitTable;
    
    DirectionFilter(MultiCastCircuitModuleTable circuitTable)
    {
        this.circuitTable = circuitTable;
    }
    
    public boolean applies(Object test)
    {
        EntityRow map =  (EntityRow) test;
        
        
        Direction direction = (Direction) map.get(circuitTable.direction());
		
		CircuitPort remote = (CircuitPort) map.get(
		        circuitTable.remote());
		
		
		
		// Example: a connected remote with direction BOTH passes, while the same remote with any
		// other direction is filtered out.
		if(remote.isConnected() && direction != Direction.BOTH)
		{
		    return false;
		}
		return true;
    }
    
}
