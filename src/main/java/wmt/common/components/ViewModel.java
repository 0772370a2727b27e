/*
 * Lets a caller fire data-change, structure-change and row-change notifications on a view's model.
 */
package wmt.common.components;

public interface ViewModel {

    void fireDataChanged();

    void fireStructureChanged();

    void refreshRows();

    void reloadRows();
}
