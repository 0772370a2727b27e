package unnamed;

import java.util.prefs.Preferences;

import wmt.common.framework.Manager;

/**
 * Reads a preference value from its node, makes one from what the user edited, or gives the
 * default when none is stored.
 */
public interface PreferenceHandler {
    Object load(Preferences node);

    PreferenceValue wrap(Object edited);

    Object createDefault(Manager manager);
}
