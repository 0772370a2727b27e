/*
 * The private constructor makes these four instances the only ones. The compact label is the
 * label's first character, so FIRST gives "F", and both SECOND and SINGLE give "S".
 */
package wmt.common.components;

public final class Section {
    public static final Section FIRST = new Section("FIRST");
    public static final Section SECOND = new Section("SECOND");
    public static final Section PROTECTION = new Section("PROTECTION");
    public static final Section SINGLE = new Section("SINGLE");
    private final String label;

    private Section(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public final String getCompactLabel() {
        return label.substring(0, 1);
    }
}
