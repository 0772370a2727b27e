package portal.config.ethernet.gev3;

import portal.publishers.ColumnConverter;
import portal.publishers.ColumnKey;
import portal.publishers.DefaultValue;
import portal.publishers.DerivedTable;
import portal.publishers.FunctionPublisher;
import portal.publishers.PolledTable;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowPublisher;
import portal.publishers.Table;
import portal.publishers.TableFilter;
import portal.publishers.TableProxy;
import portal.publishers.TablePublisher;
import portal.publishers.TableViews;
import portal.publishers.UpdatePublisher;

import unnamed.Config;
import unnamed.Connection;
import unnamed.NumericValue;
import unnamed.ObjectModel;
import unnamed.PublisherAdapters;
import unnamed.TableJoins;
import unnamed.UpdateApplier;

import syviza.definition.Attributes;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;
import syviza.definition.CePortConfigMib;

/** Publishers providing data for ethernet platform components */
public final class EthernetPublishers {

    /**
     * Every publisher from defaultPublisher applies its updates through this one applier.
     */
    private static UpdateApplier applier = new PolicyRuleApplier();

    /** Column keys for ports */
    public static final ColumnKey portKey = ((PortKeyTable) TableViews.create(PortKeyTable.class)).port(), 
    typeKey = ((PortKeyTable) TableViews.create(PortKeyTable.class)).type(),speedKey=Attributes.PORT_SPEED,duplexKey=Attributes.PORT_DUPLEX;

    /** Get the default publisher, which applies updates through the shared applier */
    public static Publisher defaultPublisher() {
        // A new publisher on each call, all sharing the same applier.
        return new UpdatePublisher(applier);
    }

    /** Load a publisher for static port keys */
    public static PortKeyTable loadPortKeys(Connection conn) {
        return (PortKeyTable) TableProxy.create(PortKeyTable.class,
                new PortKeyPublisherBuilder(conn.loadTable(defaultPublisher(), new ObjectDefinition[] { Attributes.PORT_KEY, ObjectDefinitions.CIRCUIT_KIND })));
    }
    public static CePortConfigTable portConfigTable = (CePortConfigTable) TableViews.create(CePortConfigTable.class);
    /** The port attributes that the port screens read and write beside the MIB columns */
    private static final ObjectDefinition PORT_ATTRIBUTES[] = { Attributes.PORT_NAME, Attributes.PORT_USE, Attributes.PORT_PARAMETER,
        Attributes.PORT_ENABLED, Attributes.MAX_FRAME_SIZE, Attributes.PORT_LABEL, Attributes.SPEED_DUPLEX, Attributes.MASTER_SLAVE_MODE,
        Attributes.PORT_STATE, Attributes.LINK, Attributes.MAX_CAPACITY, Attributes.SPEED, Attributes.DUPLEX, syviza.definition.PortFields.SPEED_FIELD,
        syviza.definition.PortFields.DUPLEX_FIELD, syviza.definition.PortFields.PRIORITY_FIELD, syviza.definition.PortFields.USE_FIELD };
    /** Load a port configuration publisher */
    public static CePortConfigTable loadPortConfig(Connection conn) {
        
        // Both the config table and the port keys joined below come from the override connection.
        Connection override = conn.getOverride();
        
        DerivedTable minTps = new DerivedTable(TableJoins.join(TableJoins.join(override.loadBeanTable(CePortConfigMib.class, 
                defaultPublisher()), override.loadTable(defaultPublisher(), PORT_ATTRIBUTES)), new ProtocolOverride()), true);
        // MAX_CAPACITY defaults to 10.0.
        minTps.addDefault(portConfigTable.maxCapacity(), Attributes.MAX_CAPACITY, new DefaultValue(10.0));
        // hasMaxCapacity is derived from MAX_CAPACITY using the same 10.0 as the default above;
        // keep the two values in step.
        minTps.addRule(portConfigTable.hasMaxCapacity(), new BooleanBitRule(Attributes.MAX_CAPACITY, new NumericValue(10.0)));
        //include static port keys
        return (CePortConfigTable) TableViews.wrap(TableJoins.join(loadPortKeys(override), minTps), CePortConfigTable.class);
    }
    /** Load channel configuration/status/counters */
    public static TablePublisher loadChannels(Connection conn) {
        return TableValues.load(conn);
    }
    
   
    /** Load a port status table */
    public static TablePublisher loadStatus(Connection conn) {
        // Unlike loadPortConfig, status and keys here come from conn itself, not its override.
        TablePublisher proxy = conn.loadTable(defaultPublisher(),
                new ObjectDefinition[] { Attributes.LINK_STATUS, Attributes.PORT_DUPLEX, Attributes.PORT_SPEED, Attributes.RX_POWER, Attributes.TX_POWER,
                });
        //include static keys
        return TableJoins.join(loadPortKeys(conn), proxy);
    }

    /** Load counters for a port */
    public static TablePublisher loadCounters(Connection conn) {
        // Counters are loaded as a polled table, unlike the status and config tables.
        PolledTable wmtPublisher = conn.loadPolledTable(defaultPublisher(),
                new ObjectDefinition[] { Attributes.RX_OCTETS,
                Attributes.TX_OCTETS,
                Attributes.RX_FRAMES, Attributes.TX_FRAMES, Attributes.RX_ERRORS,
                Attributes.RX_CRC_ERRORS, Attributes.RX_UNDERSIZE, Attributes.RX_OVERSIZE, Attributes.RX_FRAGMENTS, Attributes.RX_JABBERS, Attributes.RX_DROPPED,
                Attributes.TX_ERRORS, Attributes.TX_DROPPED, Attributes.RX_PAUSE, Attributes.TX_PAUSE,
                Attributes.STATE, Attributes.LINK_STATE, Attributes.LINK_RATE, Attributes.PROTOCOL_ID, Attributes.VERSION,
                });
        //include static keys
        return TableJoins.join(loadPortKeys(conn), wmtPublisher);
    }

    /** Load info about available ports */
    public static Publisher portKeys(Connection conn) {
        // The same key table feeds the collector and is also the publisher it depends on.
        PortKeyTable bt = loadPortKeys(conn);
        return new FunctionPublisher(new ActivePortCollector(bt), bt);
    }
    /** Select only enabled port rows */
    public static TablePublisher wrapFirst(Object ports) {
        return TableFilter.filter(ports, new EnabledPortPredicate());
    }
    /** Select only active port rows */
    public static TablePublisher wrapSecond(Object ports) {
        return TableFilter.filter(ports, new ActivePortPredicate());
    }
    /** Load a publisher only for the given object model */
    public static Publisher loadWith(Connection connection,ObjectModel model) {
        
       return PublisherAdapters.adapt(TableFilter.filter(loadPortKeys(connection),new ModelMatchPredicate( model)));
    }
    /** The module's ports with their keys, groups and names */
    public static TablePublisher createPortTable(Connection conn) {
        return TableJoins.join(loadPortKeys(conn), conn.loadTable(defaultPublisher(), new ObjectDefinition[] { Attributes.PORT_GROUP, Attributes.PORT_NAME }));
    }
    /** The ports' rows with their group and name joined as the detail column "group/name" */
    public static Table toDetailRows(Object ports) {
        DerivedTable rows = new DerivedTable(ports);
        rows.addConverter(ObjectDefinitions.DETAIL_COLUMN, new ColumnConverter() {
            public boolean applyValue(Row row, Object value) {
                return false;
            }

            public Object readValue(Row row) {
                return row.get(Attributes.PORT_GROUP) + "/" + row.get(Attributes.PORT_NAME);
            }
        });
        return rows;
    }
    /** Load configuration for only a single port */
    public static Row publishPort(Connection conn, Config port) {
        // Loads the whole config table on every call, then selects the row whose portKey equals
        // port.
        return RowPublisher.forKey(loadPortConfig(conn),portKey, port);
    }
    /** Load counters for only a single port */
    public static Row publishCounter(Connection conn, Config port) {
        // Loads the whole counter table on every call, then selects the row for port.
        return RowPublisher.forKey(loadCounters(conn),portKey, port);
    }
}
