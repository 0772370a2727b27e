/*
 * Supplies the field descriptors for a sensor configuration form, one getter per slot. Most slots
 * wrap one or more sensor model constants in a SensorFieldDescriptor, and some also pass 0.008.
 * Slot A yields a default field group, slot V a descriptor that holds this provider, and slots U,
 * W and X return null. Each call builds a new object, so no descriptor is shared between callers.
 */
package unnamed;

import wmt.common.components.ComponentModel;
import wmt.common.sensormodels.AuxiliaryModels;
import wmt.common.sensormodels.SecondaryModels;
import wmt.common.sensormodels.SensorModels;

public final class SensorConfigProvider implements FormFields {

    public final FieldGroup getSlotA() {
        return new DefaultFieldGroup();
    }

    /**
     * Lists the two fine models with 0.008, the same figure slot N passes with its single fine
     * model.
     */
    public final FieldDescriptor getSlotB() {
        return new SensorFieldDescriptor(new Object[] {
            SensorModels.FINE_FIRST,
            SensorModels.FINE_SECOND},
        0.008);
    }

    public final FieldDescriptor getSlotC() {
        return new SensorFieldDescriptor(SensorModels.SINGLE_FIRST);
    }

    public final FieldDescriptor getSlotD() {
        return new SensorFieldDescriptor(SensorModels.SINGLE_SECOND);
    }

    public final FieldDescriptor getSlotE() {
        return new SensorFieldDescriptor(SensorModels.SINGLE_THIRD);
    }

    public final FieldDescriptor getSlotF() {
        return new SensorFieldDescriptor(SensorModels.STANDARD_SEVENTH);
    }

    public final FieldDescriptor getSlotG() {
        return new SensorFieldDescriptor(SensorModels.STANDARD_FIFTH);
    }

    public final FieldDescriptor getSlotH() {
        return new SensorFieldDescriptor(SensorModels.STANDARD_THIRD);
    }

    public final FieldDescriptor getSlotI() {
        return new SensorFieldDescriptor(SensorModels.STANDARD_SIXTH);
    }

    public final FieldDescriptor getSlotJ() {
        return new SensorFieldDescriptor(SecondaryModels.ALTERNATE_MODEL);
    }

    public final FieldDescriptor getSlotK() {
        return new SensorFieldDescriptor(SecondaryModels.PRIMARY_MODEL);
    }

    public final FieldDescriptor getSlotL() {
        return new SensorFieldDescriptor(SensorModels.STANDARD_FOURTH);
    }

    /**
     * Offers eight standard models in an order different from their constant names, and the
     * descriptor receives them in exactly this order.
     */
    public final FieldDescriptor getSlotM() {
        return new SensorFieldDescriptor(new Object[] {
            SensorModels.STANDARD_FIFTH,
            SensorModels.STANDARD_THIRD,
            SensorModels.STANDARD_SIXTH,
            SensorModels.STANDARD_FIRST,
            SensorModels.STANDARD_SEVENTH,
            SensorModels.STANDARD_FOURTH,
            SensorModels.STANDARD_SECOND,
            SensorModels.STANDARD_EIGHTH});
    }

    public final FieldDescriptor getSlotN() {
        return new SensorFieldDescriptor(SensorModels.FINE_SINGLE, 0.008);
    }

    public final FieldDescriptor getSlotO() {
        return new SensorFieldDescriptor(SensorModels.EXTRA_FIRST);
    }

    public final FieldDescriptor getSlotP() {
        return new SensorFieldDescriptor(SensorModels.EXTRA_SECOND);
    }

    public final FieldDescriptor getSlotQ() {
        return new SensorFieldDescriptor(SensorModels.EXTRA_THIRD);
    }

    public final FieldDescriptor getSlotR() {
        return new SensorFieldDescriptor(AuxiliaryModels.DEFAULT_MODEL);
    }

    /**
     * Offers all three triple models, while slot T offers only the first of them.
     */
    public final FieldDescriptor getSlotS() {
        return new SensorFieldDescriptor(new Object[] {
            SensorModels.TRIPLE_FIRST,
            SensorModels.TRIPLE_SECOND,
            SensorModels.TRIPLE_THIRD})
;
    }

    public final FieldDescriptor getSlotT() {
        return new SensorFieldDescriptor(SensorModels.TRIPLE_FIRST);
    }

    /**
     * Callers must handle null from this slot and from slots W and X.
     */
    public final ComponentModel getSlotU() {
        return null;
    }

    /**
     * Passes this provider to the descriptor it builds.
     */
    public final FieldDescriptor getSlotV() {
        return new LinkedFieldDescriptor(this);
    }

    public final FieldDescriptor getSlotW() {
        return null;
    }

    public final FieldDescriptor getSlotX() {
        return null;
    }
}
