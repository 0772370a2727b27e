/*
 * An empty marker interface; TimeStamp is its implementation here.
 */
package wmt.common.framework;

public interface Moment {
}
