/*
 * Default section kind string, equal to its name.
 */
package unnamed;

final class SectionKind {
    static final String DEFAULT = "DEFAULT";
}
