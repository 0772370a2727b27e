package unnamed;

import java.util.prefs.Preferences;

/**
 * A value that a store keeps: it saves itself into a node of the preferences.
 */
public interface RowData {

    void save(Preferences node);
}
