package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

import unnamed.OptionGroup;

/*
 * Collects the items of all option groups and removes the excluded ones
 */
final class AvailableItemsFilter implements PublisherFunction
{
    private Publisher excluded;
    
    AvailableItemsFilter( GeV3PortPanel owner, Publisher disabled)
    {
        this.excluded = disabled;
    }
    
    /**
     * The arguments are ignored. The excluded publisher must hold a List.
     */
    public final Object compute( Publisher[] values)
    {
        final List list = new ArrayList();
        
        for( OptionGroup item:
        OptionGroup.ALL)
        {
            // A group is dropped whole if any of its items is excluded.
            if( !item.containsAny( 
                (List)excluded.get()))
                // adds if none of them are in the excluded list
                list.addAll( 
                        item.getItems());
        }
        
        list.removeAll( 
                (Collection)excluded.get());
                
        return list;
    }
}
