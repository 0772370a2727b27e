package unnamed;

import java.util.prefs.Preferences;

import wmt.common.app.Application;

/**
 * Makes policies: from a table, by default and from saved preferences.
 */
public interface PolicyCodec extends SettingFactory {

    Policy decode(Object table);

    Object load(Preferences preferences);

    /** Saves the table's policy in the program's preferences. */
    default void save(Object table) {
        decode(table).save(Application.getPreferences());
    }
}
