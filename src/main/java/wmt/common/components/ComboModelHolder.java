/*
 * Ties one or two ChoiceServiceModels to a primary and a secondary Swing combo model. refillCombos
 * copies each model's choices and current selection into its combo. passSelection sends a combo's
 * new selection back to models[0] or models[1], depending on which combo raised the event. Slot
 * lookups resolve PRIMARY, or any slot when only one model is held, to index 0 and otherwise to
 * index 1. The sensor models at the same indexes supply the items and selection that
 * isSelectionStale checks.
 */
package wmt.common.components;

import java.util.Arrays;
import java.util.HashSet;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListDataEvent;

import unnamed.Choice;
import unnamed.ChoiceServiceModel;

import wmt.common.sensormodels.SensorChoiceModel;

final class ComboModelHolder {
    final ChoiceServiceModel[] models;
    private final SensorChoiceModel[] sensorModels;
    final DefaultComboBoxModel primaryComboModel = new DefaultComboBoxModel();
    final DefaultComboBoxModel secondaryComboModel = new DefaultComboBoxModel();
    ComboListener listener;

    /**
     * Wraps the single pair in one-element arrays, so every slot resolves to index 0 and both
     * slots share the primary combo.
     */
    public ComboModelHolder(ChoiceServiceModel model,
                            SensorChoiceModel sensorModel) {
        this(new ChoiceServiceModel[] { model },
                new SensorChoiceModel[] { sensorModel });
    }

    /**
     * When models has more than one element, SECONDARY lookups read index 1 of both arrays, so
     * sensorModels must then hold at least two entries as well.
     */
    public ComboModelHolder(ChoiceServiceModel[] models,
                            SensorChoiceModel[] sensorModels) {
        this.models = models;
        this.sensorModels = sensorModels;
        listener = new ComboListener(this);
    }

    final Choice[] itemsFor(ComboSlot slot) {
        ChoiceServiceModel model = getModel(slot);
        return model.getChoices();
    }

    /**
     * Rebuilds the combo from scratch, and the last item equal to selected becomes the selection,
     * with the first item as fallback. For example, items [A, B, C] with selected B select B, with
     * selected X they select A, and an empty array leaves the selection null.
     */
    final void fillModel(DefaultComboBoxModel combo, Choice[] items,
                         Object selected) {
        combo.removeAllElements();
        Choice selectedObject = null;
        for (int index = 0; index < items.length; ++index) {
            // Because items is a Choice array, this test fails only for null entries. Those raise
            // an AssertionError when assertions are on and are otherwise skipped.
            Choice candidate = items[index] instanceof Choice ? items[index]
                    : null;

            if (!assertionsDisabled && candidate == null)
                throw new AssertionError();
            if (candidate == null) continue;

            combo.addElement(candidate);
            if (index == 0 || items[index].equals(selected))
                selectedObject = candidate;
        }

        combo.setSelectedItem(selectedObject);
    }

    public final ComboBoxModel getComboModel(ComboSlot slot) {
        return isPrimarySlot(slot) ? primaryComboModel : secondaryComboModel;
    }

    /**
     * With a single model the secondary slot maps onto the primary one, so getComboModel returns
     * the same combo for both slots.
     */
    private boolean isPrimarySlot(ComboSlot slot) {
        return slot.equals(ComboSlot.PRIMARY)
                || models.length == 1;
    }

    /**
     * Reports stale only when the available items hold something besides Choice.NONE and the
     * selection is not among them. For example, {A, B} with selection C gives true, while an empty
     * set or {NONE} alone gives false.
     */
    public final boolean isSelectionStale(ComboSlot slot) {
        HashSet items = new HashSet(Arrays
                .asList(getItems(slot)));
        if ((items.size() != 0)
                && (items.size() != 1 || !items.contains(Choice.NONE))) {
            Choice selected = getSelectedItem(slot);

            if (!items.contains(selected)) return true;
        }
        return false;
    }

    public final Choice getSelectedItem(ComboSlot slot) {
        SensorChoiceModel sensorModel = getSensorModel(slot);
        return sensorModel.getSelected();
    }

    public final Choice[] getItems(ComboSlot slot) {
        SensorChoiceModel sensorModel = getSensorModel(slot);
        return sensorModel.getAvailable();
    }

    final ChoiceServiceModel getModel(ComboSlot slot) {
        return isPrimarySlot(slot) ? models[0] : models[1];
    }

    private SensorChoiceModel getSensorModel(ComboSlot slot) {
        return isPrimarySlot(slot) ? sensorModels[0]
                : sensorModels[1];
    }

    // Refills the combo models once any of the choice models is available.
    static void refillCombos(ComboModelHolder holder) {
        // The first model that reports its service available triggers the refill, but the combos
        // are still filled from models[0] and models[1] by slot.
        ChoiceServiceModel available = null;
        for (int index = 0; index < holder.models.length; ++index) {
            ChoiceServiceModel candidate = holder.models[index];
            if (candidate.isServiceAvailable()) {
                available = candidate;
                break;
            }
        }
        if (available != null) {
            // The listener is detached while refilling. This keeps removeAllElements, addElement
            // and setSelectedItem from pushing intermediate selections back through passSelection.
            holder.primaryComboModel.removeListDataListener(holder.listener);
            holder.fillModel(holder.primaryComboModel, holder.itemsFor(ComboSlot.PRIMARY),
                    holder.getModel(ComboSlot.PRIMARY).getSelectedChoice());
            holder.primaryComboModel.addListDataListener(holder.listener);
            // The secondary combo is filled only when a second model exists and reports itself
            // valid; otherwise it keeps its previous contents.
            if (holder.models.length > 1 && holder.models[1].isModelValid()) {
                holder.secondaryComboModel.removeListDataListener(holder.listener);
                holder.fillModel(holder.secondaryComboModel, holder.itemsFor(ComboSlot.SECONDARY),
                        holder.getModel(ComboSlot.SECONDARY).getSelectedChoice());
                holder.secondaryComboModel.addListDataListener(holder.listener);
            }
        }
    }

    // Passes a changed combo selection on to the matching choice model.
    static void passSelection(ComboModelHolder holder, ListDataEvent event) {
        // The source is matched by identity against the two combos, and an event from any other
        // source changes nothing.
        Object source = event.getSource();
        if (source == holder.primaryComboModel) {
            Choice selectedItem = (Choice) holder.primaryComboModel.getSelectedItem();
            holder.models[0].setSelectedChoice(selectedItem);
            return;
        }
        if (source == holder.secondaryComboModel) {
            Choice selectedItem = (Choice) holder.secondaryComboModel.getSelectedItem();
            holder.models[1].setSelectedChoice(selectedItem);
        }
    }

    static {
        // Assertion checks in this class follow the desired assertion status of ComboControl.
        Class ownerClass = ComboModelHolder.componentClass;
        if (ownerClass == null) {
            ownerClass = new ComboControl[0].getClass().getComponentType();
            componentClass = ownerClass;
        }
        assertionsDisabled = !ownerClass.desiredAssertionStatus();
    }

    private static boolean assertionsDisabled;
    private static Class componentClass;
}
