package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.SignalSet;

/**
 * Resolver without dependencies that resolves every value to true.
 */
final class EmptyValueResolver implements ValueResolver {

    /**
     * Returns an empty collection that does not have any items.
     *
     * @param input The value context that is being deliberately ignored.
     *
     * @return A new empty collection.
     */
    public final Collection getDependencies(SignalSet input) {
        // A new list on each call, so a caller that changes it affects no other caller.
        return new ArrayList();
    }

    /**
     * Resolves any value to true.
     *
     * @param blank The value context that is being deliberately ignored.
     *
     * @return Returns {@link Boolean#TRUE}.
     */
    public final Object resolve(Object input, SignalSet blank) {
        // Both arguments are ignored.
        return Boolean.TRUE;
    }

}
