/*
 * Ends table cell editing once its radio button is selected; change events that leave the button
 * unselected are ignored.
 */
package portal.config.ethernet.gev3;

import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RadioEditorStopper implements ChangeListener
{
    private RadioCellEditor editor;
    private JRadioButton radio;
    
    RadioEditorStopper( RadioCellEditor editor, JRadioButton radio)
    {
        this.editor = editor;
        this.radio = radio;
    }
    /**
     * Also runs on press and rollover changes while selected.
     */
    public final void stateChanged(ChangeEvent e)
    {
        // make sure that it's in a selection state
        if( radio.isSelected())
            editor.stopCellEditing();
    }

}
