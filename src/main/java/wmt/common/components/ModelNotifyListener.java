/*
 * Forwards every list selection change to the controller's model change listeners, ignoring the
 * event's details.
 */
package wmt.common.components;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ModelNotifyListener implements ListSelectionListener
{

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        owner.notifyModelChangeListeners();
    }

    /**
     * The byte argument is unused; the package constructor passes zero only to reach this one.
     */
    private ModelNotifyListener(ModelController controller, byte byte0)
    {
        owner = controller;
    }

    ModelNotifyListener(ModelController controller)
    {
        this(controller, (byte) 0);
    }

    private ModelController owner;

}
