package wmt.common.framework;

/**
 * A kind of stored item, such as the product that a set of presets is for.
 */
public interface ItemKind {
}
