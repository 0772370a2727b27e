/*
 * Builds one fixed message for a value as name: problem (value) and returns that text from
 * toString.
 */
package wmt.common.framework;

/**
 * What went wrong with a value:
 */
public final class ErrorInfo {
    private final String text;

    private ErrorInfo(String text) {
        this.text = text;
    }

    public static ErrorInfo of(String name, String problem, String value) {
        return new ErrorInfo(name + ": " + problem + " (" + value + ")");
    }

    public final String toString() {
        return text;
    }
}
