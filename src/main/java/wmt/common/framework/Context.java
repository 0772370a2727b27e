package wmt.common.framework;

/**
 * What a setting is made for: the whole device (ROOT) or a part of it.
 */
public final class Context {
    public static final Context ROOT = new Context("ROOT");

    private final String name;

    private Context(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
