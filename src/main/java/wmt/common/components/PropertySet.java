package wmt.common.components;

/**
 * The properties of a view.
 */
public class PropertySet {
}
