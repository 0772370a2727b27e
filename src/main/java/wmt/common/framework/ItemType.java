package wmt.common.framework;

/**
 * The type that a named item is made for.
 */
public interface ItemType extends ItemKind {
}
