package portal.config.circuits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import portal.publishers.TablePublisher;

import unnamed.Condition;
import unnamed.ExpressionParser;
import unnamed.ValueExpression;
import unnamed.Messages;
import unnamed.PreferenceHandler;
import unnamed.PreferenceValue;

import wmt.common.framework.Manager;

/**
 * Loads circuit conditions from preferences and provides a default set of conditions.
 */
final class CircuitConditionStore implements PreferenceHandler
{
    /**
     * Loads the conditions from the store. Any conditions which did not load properly are discarded.
     *
     * @param preferences the node from which preferences should be loaded.
     * @return the loaded preferences.
     */
    private static CircuitConditions loadConditions(Preferences preferences)
    {
        final List entries = new ArrayList();
        try
        {
            // The keys are read once into a set so that each index check is a lookup.
            final Set keys = new HashSet(Arrays.asList(preferences.keys()));
            // Loading stops at the first index where either key is missing. With cond.0, cond.1
            // and cond.3 present, only entries 0 and 1 load.
            for (int i = 0; keys.contains("cond." + i) && keys.contains(CircuitConditions.MAP_KEY + i); i++)
            {
                final Condition condition = new ExpressionParser(
                        preferences.get("cond." + i, ""),
                        CircuitConditions.createSymbolMap()).parseCondition();
                final ValueExpression map = new ExpressionParser(
                        preferences.get(CircuitConditions.MAP_KEY + i, ""),
                        CircuitConditions.createSymbolMap()).parseMapping();
                // A pair whose condition or mapping parses to null is skipped, but the index still
                // advances, so later pairs still load.
                if (condition != null && map != null)
                    entries.add(new ConditionalMapping(condition, map));
            }
        }
        catch (BackingStoreException e)
        {
            // ignore
        }
        // If the key list cannot be read, an empty condition set is returned instead of an error.
        return new CircuitConditions(entries);
    }

    /**
     * Wraps a condition table as a set of conditions.
     *
     * @param conditions the condition table.
     * @return the conditions.
     */
    public final PreferenceValue wrap(Object conditions)
    {
        // The argument must be a TablePublisher; any other type throws ClassCastException.
        return new CircuitConditions((TablePublisher) conditions);
    }

    /**
     * Provides a default set of conditions in the event that none are persisted.
     *
     * @param manager the manager for the map.
     * @return the condition set.
     */
    public final Object createDefault(Manager manager)
    {
        // The default is a single entry: the condition from the default message, paired with the
        // mapping "i".
        final List list = new ArrayList();
        list.add(new ConditionalMapping(
                new ExpressionParser(Messages.DEFAULT_CONDITION.format(new String[0]),
                        CircuitConditions.createSymbolMap()).parseCondition(),
                new ExpressionParser("i", CircuitConditions.createSymbolMap()).parseMapping()));
        return new CircuitConditions(list);
    }

    public final Object load(Preferences node)
    {
        return loadConditions(node);
    }
}
