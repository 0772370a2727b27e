package syviza.definition;

/**
 * Texts of the definitions; each is its key's own name.
 */
public final class DefinitionText {
    public static final String RESERVED_NAME = "RESERVED_NAME";

    private DefinitionText() {}
}
