package unnamed;

import java.util.prefs.Preferences;

/**
 * A value kept in the user's preferences.
 */
public interface PreferenceValue {
    void save(Preferences node);
}
