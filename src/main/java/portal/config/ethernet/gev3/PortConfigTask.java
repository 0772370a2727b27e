/*
 * Gathers the tasks that load an Ethernet port configuration from a scoped connection. When run,
 * it runs them all, then sets mode entry 4 to CASCADE and resets default circuits in the loaded
 * table.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Binding;
import portal.publishers.RowTable;
import portal.publishers.Task;

import unnamed.Connection;
import unnamed.PortRegistry;
import unnamed.TaskGroup;

import syviza.definition.CePortConfigMib;

public final class PortConfigTask
	implements Task
{
	private final TaskGroup tasks;
	private RowTable table;
	private CePortConfigMib portConfig;
	private static Class componentClass;

	public PortConfigTask(Connection connection)
	{
		Connection scoped;
		Class componentType;

		scoped = connection.scoped();
		tasks = new TaskGroup();
		// The component type of an empty array gives the CePortConfigMib class. It is
		// cached in a static field after the first construction.
		componentType = componentClass;
		if (componentType == null)
		{
			componentType = new CePortConfigMib[0].getClass().getComponentType();
			componentClass = componentType;
		}
		portConfig = (CePortConfigMib) scoped.get(componentType);
		tasks.add(portConfig);
		tasks.add(PortRegistry.create(scoped));
		tasks.add(PolicerScheduleModel.createTable(scoped));
		tasks.add(PortPublishers.buildPortPublisher(scoped));
		// The loaded table is kept in a field as well as added to the group, because run resets
		// its circuits afterwards.
		table = EthernetPublishers.loadChannels(scoped);
		tasks.add(table);
	}

	public final Binding[] dependencies()
	{
		return tasks.dependencies();
	}

	public final void run()
	{
		tasks.run();
		// These writes follow tasks.run, so they apply on top of what the group's tasks have done.
		portConfig.mode().set(4, syviza.definition.EthernetPortUse.CASCADE);
		PolicerScheduleModel.resetCircuits(table);
	}
}
