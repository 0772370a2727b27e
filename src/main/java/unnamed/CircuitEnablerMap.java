/*
 * Groups Swing components by circuit id so whole groups can be switched on or off together.
 * register appends a component to its id's list and creates the list on first use. enableOnly
 * disables every group outside the given ids and then enables those inside them. enableAll enables
 * every registered component.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import portal.config.circuits.CircuitId;

public final class CircuitEnablerMap
{

    public CircuitEnablerMap()
    {
        circuitsToComponents = new HashMap();
    }

    public final void register(CircuitId circuitId, JComponent comp)
    {
        // Registering the same component twice under one id stores it twice; setEnabled then just
        // runs on it twice.
        List comps = (List)circuitsToComponents.get(circuitId);
        if(comps == null)
        {
            comps = new ArrayList();
            circuitsToComponents.put(circuitId, comps);
        }
        comps.add(comp);
    }

    /**
     * Ids that were never registered are ignored, and an empty array disables every group. Because
     * the disable pass runs first, a component registered under both an allowed and a disallowed
     * id ends up enabled. For example, with groups A and B, enableOnly([A]) disables B's
     * components and then enables A's.
     */
    public final void enableOnly(CircuitId ids[])
    {
        Set allow = new HashSet(Arrays.asList(ids));
        for(Iterator off = circuitsToComponents.keySet().iterator(); off.hasNext();)
        {
            CircuitId offId = (CircuitId)off.next();
            if(!allow.contains(offId))
                setEnabled((List)circuitsToComponents.get(offId), false);
        }
        Iterator iter = circuitsToComponents.keySet().iterator();
        do
        {
            if(!iter.hasNext())
                break;
            CircuitId id = (CircuitId)iter.next();
            List comps = (List)circuitsToComponents.get(id);
            if(allow.contains(id))
                setEnabled(comps, true);
        } while(true);
    }

    public final void enableAll()
    {
        List comps;
        for(Iterator iter = circuitsToComponents.values().iterator(); iter.hasNext(); setEnabled(comps, true))
            comps = (List)iter.next();

    }

    private static void setEnabled(List comps, boolean enable)
    {
        Iterator iter = comps.iterator();
        do
        {
            if(!iter.hasNext())
                break;
            JComponent comp = (JComponent)iter.next();
            comp.setEnabled(enable);
        } while(true);
    }

    private Map circuitsToComponents;
}
