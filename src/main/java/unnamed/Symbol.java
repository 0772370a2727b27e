package unnamed;

/**
 * What a symbolic name resolves to.
 */
public interface Symbol {
}
