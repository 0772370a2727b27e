package wmt.common.framework;

/** Where the data of a list of items comes from. */
public interface DataContext {
}
