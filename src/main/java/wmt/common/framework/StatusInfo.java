/*
 * An empty marker interface with no methods and no behaviour.
 */
package wmt.common.framework;

public interface StatusInfo {
}
