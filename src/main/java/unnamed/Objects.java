package unnamed;

public final class Objects {

    private Objects() {}

    public static void checkNotNull(Object value) {
        Checks.notNull(value);
    }
}
