/*
 * Offers the choices of a sensor setting through a ChoiceServiceModel over the given connection:
 * getSelected gives the chosen one and getAvailable all of them, each by calling the inherited
 * method.
 */
package wmt.common.sensormodels;

import unnamed.Choice;
import unnamed.ChoiceServiceModel;
import unnamed.Connection;

import wmt.common.framework.ServiceContext;

import syviza.definition.ObjectDefinition;

public final class SensorChoiceModel extends ChoiceServiceModel {

    public SensorChoiceModel(ServiceContext context, Connection connection, ObjectDefinition choice, ObjectDefinition selection) {
        super(context, connection, choice, selection);
    }

    public final Choice getSelected() {
        return getSelectedChoice();
    }

    public final Choice[] getAvailable() {
        return getChoices();
    }
}
