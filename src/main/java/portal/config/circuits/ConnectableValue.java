package portal.config.circuits;

import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

final class ConnectableValue implements ValueFunction
{
	private CircuitEditor		editor;
	
	ConnectableValue(CircuitEditor editor)
	{
		this.editor= editor;
	}
	
	public Object compute(ValuePublisher args[])
	{
		// Yields the connectable of the port currently selected in the editor.
		CircuitPort port= (CircuitPort)editor.selectedPort.get();
		return port.getConnectable();
	}
}
