package wmt.common.framework;

/** The outcome of a check of a row: passed or not, and what it found. */
public final class Validation implements CellElement {
    private final boolean passed;
    private final String text;

    public Validation(boolean passed, String text) {
        this.passed = passed;
        this.text = text;
    }

    public final boolean passed() {
        return passed;
    }

    public final String toString() {
        return text;
    }
}
