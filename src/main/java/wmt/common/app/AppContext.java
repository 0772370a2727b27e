/*
 * Answers questions about the current user from that user's row in the session's user table. The
 * name comes from the system property wmt.user, which defaults to admin. Each check scans the rows
 * for that name and reads one field from the matching row. A stored level of 2 or more gives admin
 * and edit rights, and 3 or more makes a super user.
 */
package wmt.common.app;

import unnamed.Session;

import syviza.definition.Keys;
import syviza.definition.ObjectDefinition;

/**
 * The program's user as the device's user table knows them:
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    private AppContext() {}

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static AppContext get() {
        return INSTANCE;
    }

    public static java.util.prefs.Preferences getSettings() {
        return Application.getPreferences().node("settings");
    }

    public final String getUserName() {
        return System.getProperty("wmt.user", "admin");
    }

    public final boolean isRemoteSession() {
        return Boolean.getBoolean("wmt.remote");
    }

    public final boolean hasAdminRights() {
        return level() >= 2;
    }

    public final boolean isSuperUser() {
        return level() >= 3;
    }

    public final boolean canEdit() {
        return hasAdminRights();
    }

    public final boolean verifyPassword(char password[]) {
        return new String(password).equals(field(Keys.PASSWORD));
    }

    private int level() {
        Object level = field(Keys.USER_LEVEL);
        // A user who is not found, or a level that is not a number, counts as 0, so that user has
        // no rights.
        return level instanceof Number ? ((Number) level).intValue() : 0;
    }

    private Object field(ObjectDefinition key) {
        int users[] = Session.instances(Keys.USER_NAME);
        for(int i = 0; i < users.length; i++) {
            if(getUserName().equals(Session.get(Keys.USER_NAME, users[i])))
                return Session.get(key, users[i]);
        }
        // Returns null when no row has the current user's name, so verifyPassword then compares
        // against null and returns false.
        return null;
    }
}
