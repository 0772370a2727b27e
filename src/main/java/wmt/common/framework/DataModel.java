package wmt.common.framework;

/**
 * A model of data that a view edits.
 */
public interface DataModel {
}
