/*
 * Declares no members. Implementers are only tagged by it.
 */
package wmt.common.components;

public interface ViewTableModel {
}
