/*
 * One call that takes another Synchronizable and returns an array of strings.
 */
package wmt.common.framework;

public interface Synchronizable {
    String[] synchronizeWith(Synchronizable other);
}
