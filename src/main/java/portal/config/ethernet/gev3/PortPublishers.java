/*
 * Builds port publishers from a connection, all on one base table: the port keys joined with
 * PORT_GROUP, plus defaultColumn derived from PORT_GROUP by MinValueConverter. loadSelection
 * groups that table on PORT_GROUP, and loadGroups feeds it to GroupByCountFunction. loadPolicers
 * feeds the selection and the port keys to PortGroupingFunction, and loadSaved pairs the schedule
 * table with the selection for ConfigSaveFunction. Each call loads fresh tables from the
 * connection; nothing is cached.
 */
package portal.config.ethernet.gev3;

import portal.publishers.BeanModelFunction;
import portal.publishers.ColumnKey;
import portal.publishers.DerivedTable;
import portal.publishers.FunctionPublisher;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;

import unnamed.Connection;
import unnamed.TableJoins;

import syviza.definition.Attributes;
import syviza.definition.ObjectDefinition;

/**
 * Has only static members; the private constructor blocks instances.
 */
public final class PortPublishers {

    /** Load primary selection column */
    public static ValuePublisher loadSelection(Connection conn) {
        return (ValuePublisher) CircuitGrouping.create(buildPortPublisher(conn), Attributes.PORT_GROUP);
    }
    /** Load column containing module indexes for ports */
    public static TablePublisher buildPortPublisher(Connection conn) {
            PortKeyTable portKeys = EthernetPublishers.loadPortKeys(conn);
            TablePublisher publisher = TableJoins.join(portKeys, conn.loadTable(EthernetPublishers.defaultPublisher(), new ObjectDefinition[] { Attributes.PORT_GROUP }));
            DerivedTable
            thresholds = new DerivedTable(publisher);
            // defaultColumn is the same key as PolicerScheduleModel.groupKey, so this converter
            // serves that key on this table.
            thresholds.addConverter(defaultColumn, new MinValueConverter());
            return thresholds;
    }
    /** Column holding the set of modules for each port */
    public static final ColumnKey defaultColumn = PolicerScheduleModel.groupKey;
    private PortPublishers() {}
    
    public static FunctionPublisher loadGroups(Connection connection) {
        
        TablePublisher column = buildPortPublisher(connection);
        
        BeanModelFunction processor = new GroupByCountFunction(column);
        return new FunctionPublisher(processor, column);
    }
	public static Publisher loadPolicers(Connection connection) {
		Publisher portTps = loadSelection(connection);
		PortKeyTable portKeys = EthernetPublishers.loadPortKeys(connection);
		return new FunctionPublisher(
				new PortGroupingFunction(portTps, portKeys), portKeys, portTps);
	}
	/** Load saved schedule */
	public static Publisher loadSaved(Connection connection) {
		// This schedule table is the one ConfigSaveFunction saves; portTps becomes its save
		// action, whose value is read after each save.
		TablePublisher currentGroups = PolicerScheduleModel.createTable(connection);
		Publisher portTps = loadSelection(connection);
		return new FunctionPublisher(new ConfigSaveFunction(currentGroups,portTps),
				currentGroups, portTps);
	}
	

}
