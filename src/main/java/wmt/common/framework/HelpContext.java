/*
 * An empty marker interface; implementing it adds no methods or behaviour.
 */
package wmt.common.framework;

public interface HelpContext {
}
