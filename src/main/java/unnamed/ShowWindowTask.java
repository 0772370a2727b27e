/*
 * Runnable that shows the dialog held by the dialog manager when run.
 */
package unnamed;

final class ShowWindowTask implements Runnable
{

	ShowWindowTask(DialogManager dialogs)
	{
		manager = dialogs;
	}

	public final void run()
	{
		manager.dialog.show();
	}

	private DialogManager manager;
}
