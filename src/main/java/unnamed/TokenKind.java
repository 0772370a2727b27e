/*
 * Two fixed token kinds with their names and indices. all lists them in index order.
 */
package unnamed;

/**
 * The kinds of token of an expression.
 */
public final class TokenKind extends EnumBase {
    public static final TokenKind identifier = new TokenKind("identifier", 0);
    public static final TokenKind number = new TokenKind("number", 1);

    private TokenKind(String name, int index) {
        super(name, index);
    }

    public static TokenKind[] all() {
        // A new array on each call, so callers cannot change a shared one.
        return new TokenKind[] { identifier, number };
    }

    public final int index() {
        // Answers with ordinal() inherited from EnumBase.
        return ordinal();
    }
}
