/*
 * Wraps a choice table and a selection property from a Connection, and re-notifies this model's
 * listeners whenever either of them changes. getChoices rebuilds the choices from the table on
 * each call, using each row's text. The selection is read and written as text, with Choice.NONE
 * standing for no value. The service counts as available once the table has any row, and as valid
 * only while the selection has a value.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.TablePublisher;

import wmt.common.framework.AbstractServiceModel;
import wmt.common.framework.ServiceContext;

import syviza.definition.ObjectDefinition;

/** The choices that the device offers, one per row of its choice table, and the one selected at a connection's instance; a selection is written to the device. */
public class ChoiceServiceModel extends AbstractServiceModel {
    private final ObjectDefinition choice;
    private final TablePublisher choices;
    private final Publisher selected;

    public ChoiceServiceModel(ServiceContext context, Connection connection, ObjectDefinition choice, ObjectDefinition selection) {
        super(context);
        this.choice = choice;
        choices = connection.getTable(new ObjectDefinition[] { choice });
        selected = connection.property(selection);
        // Both listeners are registered in the constructor, so this model's listeners hear of
        // device changes from the start.
        choices.addListener(() -> notifyModelChangeListeners());
        selected.addListener(() -> notifyModelChangeListeners());
    }

    public final Choice[] getChoices() {
        Choice all[] = new Choice[choices.getRowCount()];
        // Each row's cell becomes a Choice through String.valueOf, so a null cell gives a choice
        // named "null".
        for(int i = 0; i < all.length; i++)
            all[i] = new Choice(String.valueOf(choices.get(i, choice)));
        return all;
    }

    public final Choice getSelectedChoice() {
        return selected.hasValue() ? new Choice(String.valueOf(selected.getValue())) : Choice.NONE;
    }

    public final void setSelectedChoice(Choice choice) {
        // Both null and NONE clear the selection by writing null; any other choice is written as
        // its name.
        selected.set(choice == null || choice == Choice.NONE ? null : choice.toString());
    }

    public final boolean isServiceAvailable() {
        return choices.getRowCount() > 0;
    }

    public final boolean isModelValid() {
        return selected.hasValue();
    }
}
