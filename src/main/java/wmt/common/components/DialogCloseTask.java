/*
 * Runnable form of hiding and then disposing a given sensor dialog.
 */
package wmt.common.components;

final class DialogCloseTask implements Runnable
{

    DialogCloseTask(SensorDialog dialog)
    {
        this.dialog = dialog;
    }

    public void run()
    {
        dialog.hide();
        dialog.dispose();
    }

    private SensorDialog dialog;
}
