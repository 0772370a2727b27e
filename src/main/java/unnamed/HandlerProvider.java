package unnamed;

import java.util.prefs.Preferences;

/**
 * Makes the items of a store: the item that a table holds, and the item saved in a node of the
 * preferences.
 */
public interface HandlerProvider {

    Object decode(Object table);

    Object load(Preferences node);
}
