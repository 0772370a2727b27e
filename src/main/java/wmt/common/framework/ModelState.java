package wmt.common.framework;

/**
 * The state a model changed to.
 */
public interface ModelState {
}
