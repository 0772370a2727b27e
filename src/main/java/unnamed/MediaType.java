/*
 * Two named media codes, SDH as 1 and SONET as 2, also gathered into a NamedValues set.
 */
package unnamed;

public final class MediaType extends NamedValue {
    public static final MediaType SDH = new MediaType("SDH", 1);
    public static final MediaType SONET = new MediaType("SONET", 2);
    static final MediaType ALL[] = { SDH, SONET };
    public static final NamedValues VALUES = new NamedValues(ALL);

    private MediaType(String name, int code) {
        super(name, code);
    }
}
