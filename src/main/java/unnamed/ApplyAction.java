/*
 * Command that, when executed, passes the editor's current value back to its apply method.
 */
package unnamed;

final class ApplyAction
	implements Command
{

    ApplyAction(Editor editor)
    {
        owner = editor;
    }

    public final void execute()
    {
        owner.apply(owner.getValue());
    }

    private Editor owner;
}
