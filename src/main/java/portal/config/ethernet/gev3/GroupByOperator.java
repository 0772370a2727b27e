/*
 * Gathers circuit indices under each ModuleRange found in the circuits' group sets. The resulting
 * map goes to PolicerScheduleModel.mergeRanges, whose result is returned as a new ArrayList.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import portal.config.circuits.CircuitResolver;
import portal.config.circuits.ModuleRange;
import portal.publishers.Publishers;
import portal.publishers.RowTable;
import portal.publishers.Source;
import portal.publishers.Circuit;
import portal.publishers.Function;

import unnamed.Config;
import unnamed.Lists;

final class GroupByOperator implements Function
{
    private RowTable source;
    
    GroupByOperator(RowTable source)
    {
        this.source = source;
    }
    
    public final Object apply(Source[] values)
    {
        Map<ModuleRange, List<Config>> circuits =
            new HashMap<ModuleRange, List<Config>>();

        for (Iterator i = CircuitResolver.iteratorOf(Publishers.circuitsOf(source)); i.hasNext();)
        {
            Circuit circuit = (Circuit) i.next();
            
            // A circuit whose set holds several ranges is added under each of them. For example,
            // circuit 4 with ranges r1 and r2 and circuit 7 with only r2 give r1 mapped to [4] and
            // r2 mapped to [4, 7], in iteration order.
            for (ModuleRange range : (SortedSet<ModuleRange>) circuit.get(PolicerScheduleModel.groupKey))
                ((List) Lists.getOrCreate(circuits, range, new ArrayList<Config>())).add(circuit.get(PolicerScheduleModel.indexKey));
        }
        
        return new ArrayList(PolicerScheduleModel.mergeRanges(circuits));
    }
}
