/*
 * A marker interface that declares no methods of its own.
 */
package portal.publishers;

public interface TreeItem {
}
