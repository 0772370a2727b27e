/*
 * Passes every action event from a listened component to the owning dialog's handleAction,
 * dropping the event itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder implements ActionListener
{
	private BaseDialog owner;

	ActionForwarder(BaseDialog owner) { this.owner = owner; }
	public final void actionPerformed(ActionEvent ae) { owner.handleAction(); }
}
