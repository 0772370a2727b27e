/*
 * Read-only access to a form's parts through 24 getters: getSlotA returns the FormModel, getSlotU
 * a FieldGroup, and the other 22 each a FormField.
 */
package unnamed;

import wmt.common.components.FieldGroup;

public interface FormFields
{
    FormModel getSlotA();
    
    FormField getSlotB();
    
    FormField getSlotC();
    
    FormField getSlotD();
    
    FormField getSlotE();
    
    FormField getSlotF();
    
    FormField getSlotG();
    
    FormField getSlotH();
    
    FormField getSlotI();
    
    FormField getSlotJ();
    
    FormField getSlotK();
    
    FormField getSlotL();
    
    FormField getSlotM();
    
    FormField getSlotN();
    
    FormField getSlotO();
    
    FormField getSlotP();
    
    FormField getSlotQ();
    
    FormField getSlotR();
    
    FormField getSlotS();
    
    FormField getSlotT();
    
    /**
     * The only getter returning a FieldGroup instead of a FormField.
     */
    FieldGroup getSlotU();
    
    FormField getSlotV();
    
    FormField getSlotW();
    
    FormField getSlotX();
}
