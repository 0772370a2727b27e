package wmt.common.framework;

/**
 * The managed element that a page of records belongs to.
 */
public interface ManagedElement {
}
