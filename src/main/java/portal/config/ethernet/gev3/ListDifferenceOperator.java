package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Source;
import portal.publishers.Function;

import unnamed.Config;

/**
 * Utility operator that removes from each group of the first source the
 * entries found in a group of the second source at a position other than
 * the first.
 */
final class ListDifferenceOperator implements Function
{
    private Source minuend;
    private Source subtrahend;
    
    ListDifferenceOperator(Source minuend, Source subtrahend)
    {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }
    
    /**
     * The group count is preserved; a group whose entries are all removed stays as an empty list.
     */
    public final Object apply(Source[] values)
    {
        List<List<Config>> indices = new ArrayList<List<Config>>();
        
        for (List<Config> group : (List<List<Config>>) minuend.get())
        {
            List<Config> result = new ArrayList<Config>();
            
            for (Config config : group)
            {
                boolean unique = true;
                
                for (List<Config> otherGroup : (List<List<Config>>) subtrahend.get())
                {
                    // Position 0 is not counted. With a subtrahend of [[a, b]], a is kept and b is
                    // removed.
                    if (otherGroup.indexOf(config) > 0)
                    {
                        unique = false;
                        break;
                    }
                }
                
                if (unique)
                    result.add(config);
            }
            
            indices.add(result);
        }
        
        return indices;
    }
}
