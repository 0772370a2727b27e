/*
 * Yields the connectable of the port currently selected in the editor, read from its selectedPort
 * publisher each time compute runs; the arguments are not used.
 */
package portal.config.circuits;

import portal.publishers.ValueFunction;
import portal.publishers.Publisher;

final class ConnectableValue implements ValueFunction
{
	private CircuitEditor		editor;
	
	ConnectableValue(CircuitEditor editor)
	{
		this.editor= editor;
	}
	
	public Object compute(Publisher args[])
	{
		CircuitPort port= (CircuitPort)editor.selectedPort.get();
		return port.getConnectable();
	}
}
