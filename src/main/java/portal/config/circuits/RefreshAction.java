/*
 * Runs when any source watched by CircuitSync's dispatcher changes. An active dispatcher
 * republishes the constant 1 so its listeners fire; otherwise its status is cleared and it is
 * invalidated.
 */
package portal.config.circuits;

import unnamed.Command;
import unnamed.Ints;

final class RefreshAction implements Command
{
	private CircuitSync owner;
	
	RefreshAction(CircuitSync owner)
	{
		this.owner = owner;
	}
	
	public void execute()
	{
		if(owner.dispatcher.isActive())
		{
			owner.dispatcher.setValue(
				Ints.box(1)
				);
		}
		else
		{
			owner.dispatcher.getStatus().clear();
			owner.dispatcher.invalidate();
		}
	}

}
