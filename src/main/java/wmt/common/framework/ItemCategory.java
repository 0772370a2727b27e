/*
 * An empty marker interface; Spanner is the one implementation in these files.
 */
package wmt.common.framework;

public interface ItemCategory {
}
