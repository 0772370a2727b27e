/*
 * Immutable pair of a section's id and kind strings.
 */
package unnamed;

public final class Section {
    final String id;
    final String kind;

    Section(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }
}
