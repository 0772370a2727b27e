package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import portal.publishers.Source;
import portal.publishers.Function;

import unnamed.Config;

/**
 * Simple operator that creates a list of the groups that do not have exactly
 * one element, dropping the single-value groups.
 */
final class SingleItemFilter implements Function
{
    private Source source;
    
    SingleItemFilter(Source source)
    {
        this.source = source;
    }
    
    public final Object apply(Source[] values)
    {
        List<List<Config>> modules = new ArrayList<List<Config>>();
        
        for (List<Config> group : (List<List<Config>>) source.get())
        {
            // Keeps empty groups as well; only groups of exactly one element are dropped.
            if (group.size() != 1)
                modules.add(group);
        }
        
        // Callers get a read-only list.
        return Collections.<List<Config>>unmodifiableList(modules);
    }
}
