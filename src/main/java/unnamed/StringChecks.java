package unnamed;

public final class StringChecks {

    private StringChecks() {
    }

    /** True for null and for the empty string. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
