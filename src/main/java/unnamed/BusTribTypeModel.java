package unnamed;

import javax.swing.DefaultComboBoxModel;

import wmt.common.framework.CompatibilityState;
import wmt.common.framework.TributaryType;

/**
 * The tributary types a card can take, the chosen one its current type. A type with fewer
 * tributaries than the card has enabled does not fit.
 */
public final class BusTribTypeModel extends DefaultComboBoxModel {
    private final TributaryModel model;

    public BusTribTypeModel(final TributaryModel model) {
        super(model.validTributaryTypes());
        this.model = model;
        super.setSelectedItem(model.tributaryType());
        model.addListener(() -> BusTribTypeModel.super.setSelectedItem(model.tributaryType()));
    }

    public final void setSelectedItem(Object type) {
        if(type != model.tributaryType())
            model.setTributaryType((TributaryType) type);
        super.setSelectedItem(type);
    }

    final CompatibilityState stateOf(Object type) {
        int enabled = 0;
        for(int i = 0; i < model.tributaryCount(); i++)
            if(model.enabledAt(i))
                enabled++;
        return ((TributaryType) type).getCount() < enabled ? CompatibilityState.INCOMPATIBLE : CompatibilityState.COMPATIBLE;
    }
}
