package unnamed;

/**
 * A key of the program's string tables. Its text is the key's own name, followed by the
 * arguments it is given.
 */
public final class MessageKey {
    private final String name;

    public MessageKey(String name) {
        this.name = name;
    }

    public final String format(String... args) {
        StringBuffer sb = new StringBuffer(name);
        for(int i = 0; i < args.length; i++)
            sb.append(' ').append(args[i]);
        return sb.toString();
    }

    public final String get(String... args) {
        return format(args);
    }

    public final String text() {
        return name;
    }

    public final String toString() {
        return name;
    }
}
