/*
 * Empty marker interface; implementors gain no methods from it.
 */
package wmt.common.components;

public interface DisplayMode {
}
