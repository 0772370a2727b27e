/*
 * Groups port rows by the single module selected for each, returning a map from module number to
 * the set of those rows' index values; the parameters are ignored.
 */
package portal.config.ethernet.gev3;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import portal.config.circuits.CircuitResolver;
import portal.config.circuits.ModuleRange;
import portal.publishers.BeanModelFunction;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.Rows;
import portal.publishers.TablePublisher;

import unnamed.Maps;
import unnamed.Numbers;

/** Maps each single selected module number to the indexes of the ports assigned to it
 */
final class GroupByCountFunction implements BeanModelFunction {
	private TablePublisher source;
	
    GroupByCountFunction(TablePublisher column) {
		source = column;
	}

	public Object apply(Publisher[] parameters) {
	    //group rows into sets
	    Map moduleToSet = new HashMap();
		for (Iterator iter = CircuitResolver.iteratorOf(Rows.of(source));
		        iter.hasNext();) {
			Row portInfo = (Row) iter.next();
	        //find out which module is selected
	        SortedSet selectedModules = (SortedSet) portInfo.get(PortPublishers.defaultColumn);
	        int module = 0;
	        // Only a set holding exactly one range picks a module, namely that range's minimum.
	        // None or several ranges leave 0, and rows with module 0 stay out of the map. A port
	        // with {ModuleRange(3)} and index 7 yields 3 → {7}.
	        if (selectedModules.size() == 1)
	            module = ((ModuleRange) selectedModules.first()).getMin();
	        if (module != 0)
	            ((Set) Maps.getOrCreate(moduleToSet, Numbers.valueOf(module), new HashSet())).add(portInfo.get(PolicerScheduleModel.indexKey));//row index
	    }
		return moduleToSet;
	}
}
