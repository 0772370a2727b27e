/*
 * Declares no members, so implementing it requires no methods.
 */
package syviza.definition;

public interface AttributeKey {
}
