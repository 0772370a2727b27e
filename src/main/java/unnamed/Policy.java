package unnamed;

import java.util.prefs.Preferences;

/**
 * A named setting of a table: it is saved in the preferences, tells whether a table holds it and
 * applies itself to a table.
 */
public interface Policy extends RuleValue, TableHandler {

    void save(Preferences preferences);

    boolean applies(Object table);

    void apply(Object table);
}
