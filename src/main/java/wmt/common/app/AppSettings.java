package wmt.common.app;

import java.util.prefs.Preferences;

/**
 * The nodes of the program's settings.
 */
public final class AppSettings {

    private AppSettings() {}

    public static Preferences node(String name) {
        return Application.getPreferences().node(name);
    }
}
