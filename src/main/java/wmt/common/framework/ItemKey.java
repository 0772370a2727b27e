package wmt.common.framework;

/**
 * The key of an item that a catalog lists under a type.
 */
public interface ItemKey {
}
