package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.config.circuits.CircuitResolver;
import portal.publishers.Circuit;
import portal.publishers.Operand;
import portal.publishers.Operator;
import portal.publishers.OperatorSource;
import portal.publishers.Publisher;
import portal.publishers.Publishers;
import portal.publishers.RowTable;
import portal.publishers.Source;

import unnamed.Config;
import unnamed.Lists;
import unnamed.Integers;
import unnamed.NumericValue;

/**
 * The CircuitGrouping class maps the circuits of a source to numbered groups.
 * The resolved collection is a list of groups, each a list of circuit indices;
 * the group number stored on a circuit is the position of its group + 1, and
 * 0 means the circuit belongs to no group.
 */
public final class CircuitGrouping implements Operator
{
    /**
     * Rows whose circuits are being grouped.
     */
    private final RowTable source;
    /**
     * Per-circuit value holding the group number; 0 means no group.
     */
    private final Object context;
    
    public static Source create(RowTable source,
                                Object context)
    {
        return new OperatorSource(new CircuitGrouping(source, context));
    }
    
    private CircuitGrouping(RowTable source, Object context)
    {
        this.source = source;
        this.context = context;
    }
    
    public final Operand[] getOperands()
    {
        // Only the source is an operand; context is written through the circuits and is not
        // watched.
        return new Operand[] { source };
    }
    
    /**
     * Writes a list of groups back to the circuits. Every circuit is reset to 0 first, so a
     * circuit absent from the value ends up ungrouped. For example, [[a, b], [c]] gives a and b
     * the number 1 and c the number 2. Each config must be the index of a circuit of the source.
     * Circuits sharing an index keep only the last one in the map.
     */
    public final void inverse(Object value)
    {
        List<List<Config>> indexes = (List<List<Config>>) value;
        
        Map<Object, Circuit> circuits = new HashMap<Object, Circuit>();
        
        for (Iterator i = CircuitResolver.iteratorOf(Publishers.circuitsOf(source)); i.hasNext();)
        {
            Circuit circuit = (Circuit) i.next();
            circuit.set(context, NumericValue.ZERO);
            circuits.put(circuit.get(PolicerScheduleModel.indexKey), circuit);
        }
        
        for (int group = 0; group < indexes.size(); group++)
        {
            List<Config> groupValues = indexes.get(group);
            
            for (Iterator j = groupValues.iterator(); j.hasNext();)
            {
                Config config = (Config) j.next();
                circuits.get(config).set(context, new NumericValue(group + 1));
            }
        }
    }
    
    /**
     * Group numbers are not kept, only the grouping. Numbers 3 and 7 become positions sorted by
     * ListComparator, and inverse then renumbers them from 1.
     */
    public final Object operate()
    {
        Map<Integer, List<Config>> groups =
            new HashMap<Integer, List<Config>>();
        
        // Collect the indices of the circuits by their group number.
        for (Iterator i = CircuitResolver.iteratorOf(Publishers.circuitsOf(source)); i.hasNext();)
        {
            Circuit circuit = (Circuit) i.next();

            // The context value must be a NumericValue on every circuit.
            int value = ((NumericValue) circuit.get(context)).intValue();
            
            // Group number 0 means the circuit is not grouped.
            if (value != 0)
                ((List) Lists.getOrCreate(groups,
                                          Integers.box(value),
                                          new ArrayList<Config>()))
                     .add(circuit.get(PolicerScheduleModel.indexKey));
        }
        
        List<List<Config>> sortedGroups =
            new ArrayList<List<Config>>(groups.values());
        
        Collections.sort(sortedGroups, new ListComparator());
        
        return sortedGroups;
    }
}
