package unnamed;

/**
 * Maps token kinds to the case numbers of a switch over them.
 */
/** package-private */ final class TokenSwitchMap {
    static final int[] TOKEN_CASES = new int[TokenKind.all().length];
    
    static {
        try {
            TOKEN_CASES[TokenKind.identifier.index()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TOKEN_CASES[TokenKind.number.index()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
