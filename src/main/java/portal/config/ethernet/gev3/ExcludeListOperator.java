/*
 * Computes, each time apply runs, a read-only list of the groups from the groups source that do
 * not contain every element of the excluded source. The values argument is ignored, and both
 * sources are read directly.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import portal.publishers.Source;
import portal.publishers.Function;

import unnamed.Config;
import unnamed.Lists;

/**
 * Operator that excludes groups from a list: every group that contains all
 * of the excluded elements is discarded.
 */
final class ExcludeListOperator implements Function
{
    private Source groups;
    private Source excluded;
    
    ExcludeListOperator(Source groups, Source excluded)
    {
        this.groups = groups;
        this.excluded = excluded;
    }
    
    public final Object apply(Source[] values)
    {
        List<List<Config>> modules = new ArrayList<List<Config>>();
        
        for (List<Config> group : (List<List<Config>>) groups.get())
        {
            // For example, groups [[1,2],[2,3]] with excluded [2,3] keep only [1,2], in the
            // original order.
            if (!Lists.containsAll(group, Lists.copyOf((List) excluded.get())))
                modules.add(group);
        }
        
        return Collections.<List<Config>>unmodifiableList(modules);
    }
}
