package wmt.common.framework;

/**
 * The owner of a service, told of it as it starts; while it still checks its component, a failed
 * start is retried.
 */
public interface ServiceListener extends ComponentChecker {
}
