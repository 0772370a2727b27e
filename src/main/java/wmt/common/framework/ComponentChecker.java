/*
 * Reports whether component checking is turned on.
 */
package wmt.common.framework;

public interface ComponentChecker {
    boolean isComponentChecking();
}
