/*
 * Service model contract for combo box choices addressed by ComboSlot: the Swing model, the item
 * list, the current selection, and readiness, validity and staleness checks.
 */
package wmt.common.components;

import javax.swing.ComboBoxModel;

import unnamed.Choice;

import wmt.common.framework.ServiceModel;

public interface ChoiceProvider extends ServiceModel {
    ComboBoxModel getComboModel(ComboSlot slot);

    boolean isReady();

    boolean isValid();

    boolean isSelectionStale(ComboSlot slot);

    Choice getSelectedItem(ComboSlot slot);

    Choice[] getItems(ComboSlot slot);
}
