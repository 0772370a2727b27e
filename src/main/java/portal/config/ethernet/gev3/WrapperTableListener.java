/*
 * On each selector action, copies the owner's selected name into the wrapper type publisher.
 */
package portal.config.ethernet.gev3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import portal.publishers.Publisher;

/**
 * Sets the wrapper type to the name chosen in the selector.
 */
final class WrapperTableListener implements ActionListener
{
    private final TableEditorPanel owner;
    private final Publisher wrapperType;

    WrapperTableListener(TableEditorPanel owner, Publisher wrapperType)
    {
        this.owner = owner;
        this.wrapperType = wrapperType;
    }

    public final void actionPerformed(ActionEvent event)
    {
        // The name is read when the event fires, so it is whatever the owner holds at that moment.
        wrapperType.set(owner.getSelectedName());
    }
}
