package portal.core.protocol.commander;

/** Translates the device's identifiers, numbered from 1, to the program's, numbered from 0. */
public final class IdTranslator {
    private IdTranslator() {}

    public static int translate(int id) {
        return id - 1;
    }
}
