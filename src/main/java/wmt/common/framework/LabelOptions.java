/*
 * An empty final class with no state or methods, so its instances carry nothing.
 */
package wmt.common.framework;

public final class LabelOptions {
}
