/*
 * Declares no members.
 */
package wmt.common.framework;

public interface ContextQualifier {
}
