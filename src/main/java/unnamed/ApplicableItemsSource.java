/*
 * Offers as choices the items of a source list that pass a condition read from a filter value
 * source. The condition is asked about a pair made of the currently selected context item and each
 * candidate. The public context field must be set before filterItems runs, because filterItems
 * reads its items first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.ValueSource;

/** package-private */ final class ApplicableItemsSource implements ChoiceProvider {
    private final ValueSource source;
    private final ValueSource filter;
    public ItemContext context;
    
    ApplicableItemsSource(ValueSource source, ValueSource filter) {
        this.source = source;
        this.filter = filter;
    }
    
    public final Object[] filterItems(int itemIndex, int selectedIndex) {
        List matches = new ArrayList();
        List contextItems = context.getItems();
        
        // When the filter is unavailable, no items are collected and the result is an empty array.
        if (filter.isAvailable()) {
            Iterator iter = ((List) source.getValue()).iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                
                // A negative selectedIndex means nothing is selected, so the condition sees null
                // as the first element. An index past the end of the context list lets every item
                // through without asking the condition.
                if (selectedIndex < 0) {
                    if (((Condition) filter.getValue()).applies(ValuePair.create(null, item))) {
                        matches.add(item);
                    }
                }
                else if (contextItems.size() <= selectedIndex ||
                         ((Condition) filter.getValue()).applies(ValuePair.create(contextItems.get(selectedIndex), item))) {
                    matches.add(item);
                }
            }
        }
        
        return matches.toArray();
    }
}
