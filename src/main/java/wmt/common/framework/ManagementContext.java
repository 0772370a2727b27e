package wmt.common.framework;

/**
 * The management context that a page of records is read and written in.
 */
public interface ManagementContext {
}
