/*
 * Holds one Format. The default wraps the default locale's integer NumberFormat, created once when
 * the class loads.
 */
package wmt.common.framework;

import java.text.Format;
import java.text.NumberFormat;

public final class DisplayFormats {
    public static final DisplayFormats DEFAULT = new DisplayFormats(NumberFormat.getIntegerInstance());
    private final Format format;

    private DisplayFormats(Format format) {
        this.format = format;
    }

    /**
     * Every caller gets the same Format instance, not a copy.
     */
    public final Format getFormat() {
        return format;
    }
}
