/*
 * Holds one String constant; the private constructor prevents any instance.
 */
package syviza.definition;

public final class DefinitionText {
    public static final String RESERVED_NAME = "RESERVED_NAME";

    private DefinitionText() {}
}
