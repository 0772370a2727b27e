/*
 * Fills a caller-supplied map with one CircuitEntry for each circuit position of each table row,
 * keyed "row:position" with both numbers counted from one. When run as a Command, it returns
 * without doing anything unless both the table and the display-map publisher are ready. Otherwise
 * it reads each row's local and remote connectable, their ranges and the circuit names, then turns
 * each connectable into a CircuitPort through the display map. When it finishes, it publishes the
 * filled map through the callback Dispatcher.
 */
package portal.config.circuits;

import java.util.Map;

import portal.publishers.Dispatcher;
import portal.publishers.EntityTable;
import portal.publishers.Publisher;

import unnamed.Command;

/**
 * This class takes the module type list and the table
 * and builds a map of the circuits keyed by row and circuit position.
 * 
 */
final class CircuitMapBuilder implements Command
{
    private EntityTable sourceTable;
    private Publisher mapSource;
    private Map result;
    private Dispatcher callback;
    
    CircuitMapBuilder(EntityTable sourceTable, Publisher mapSource, Map result, Dispatcher callback)
    {
        this.sourceTable = sourceTable;
        this.mapSource = mapSource;
        this.result = result;
        this.callback = callback;
    }
    
    public void execute()
    {

        
        // When either source is not ready, neither the result map nor the callback is touched, so
        // listeners keep the last published value.
        if(!sourceTable.isReady() ||
           !mapSource.isReady())
        {
            return;
        }
        
        
        for(int index = 0;
            index<sourceTable.getRowCount();
            index++)
        {
            // Get port info
            BundleConnectable localPort = (BundleConnectable) 
                sourceTable.getValueAt(
                        index, CircuitColumns.connectablePairs[0].connectableKey);
            
            ModuleRange localRange = (ModuleRange)
                sourceTable.getValueAt(
                        index, CircuitColumns.connectablePairs[0].rangeKey);
            
            
            
            BundleConnectable remotePort = (BundleConnectable) 
                sourceTable.getValueAt(
                        index, CircuitColumns.connectablePairs[1].connectableKey);
            
            ModuleRange remoteRange = (ModuleRange)
            sourceTable.getValueAt(
                    index, CircuitColumns.connectablePairs[1].rangeKey);
            
            
            CircuitNames names = 
                (CircuitNames)sourceTable.getValueAt(
                        index, CircuitColumns.nameProperty);
            
            
            // The local range size alone sets the number of positions, and the remote position
            // moves in step. Example: local min 4, size 2, remote min 10 on row 0 gives "1:1" with
            // (4,10) and "1:2" with (5,11).
            for(int direction = 0;
	            direction<localRange.getSize();
		        direction++)
            {
                CircuitEntry entry = new CircuitEntry(
                        names.getCircuitName(direction),
                        CircuitPort.makeDisplay((Map) mapSource.getValue(), localPort), direction+localRange.getMin(),
                        CircuitPort.makeDisplay((Map) mapSource.getValue(), remotePort), direction+remoteRange.getMin());
                
                // Keys are added to the existing map without clearing it first, so keys from rows
                // no longer in the table stay in place.
                result.put(((index+1)+":"+(direction+1)), entry);
            }  
        }
        callback.setValue(result);
    }
}
