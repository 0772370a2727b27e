package unnamed;

import syviza.definition.ObjectDefinition;

/**
 * The device's own reset key, which the user saves and hands on to get a key that resets the
 * passwords.
 */
final class ResetContext {
    static final ObjectDefinition RESET_KEY = new ObjectDefinition("ResetContext.RESET_KEY", true, (byte) 4, 64, null, true, "RESET_KEY");

    final String getResetKey() {
        return String.valueOf(Session.get(RESET_KEY, 0));
    }
}
