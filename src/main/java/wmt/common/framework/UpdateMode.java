/*
 * An enum with a single constant, DEFAULT, and no behaviour.
 */
package wmt.common.framework;

public enum UpdateMode {
    DEFAULT
}
