/*
 * Gives a context id in the form of a Key.
 */
package wmt.common.framework;

public interface ContextProvider {

    Key getContextId();
}
