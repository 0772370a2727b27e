/*
 * An operation under another name; it adds no members.
 */
package portal.publishers;

public interface Operator extends Operation {
}
