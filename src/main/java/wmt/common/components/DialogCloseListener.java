/*
 * Action listener that hides and then disposes the sensor dialog it was built with, whatever
 * action event arrives.
 */
package wmt.common.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloseListener implements ActionListener
{

    DialogCloseListener(SensorDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        dialog.hide();
        dialog.dispose();
    }

    private SensorDialog dialog;
}
