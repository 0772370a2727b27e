/*
 * Declares one query: whether the model currently counts as valid.
 */
package wmt.common.framework;

public interface ObservableModel {
    boolean isModelValid();
}
