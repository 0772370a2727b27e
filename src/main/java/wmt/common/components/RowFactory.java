/*
 * Empty interface that declares no methods for implementors.
 */
package wmt.common.components;

public interface RowFactory {
}
