package portal.diagnostics.ethernet;

import portal.publishers.AttributePublisher;
import portal.publishers.AttributeSource;
import portal.publishers.CompositeEvaluator;
import portal.publishers.Concatenation;
import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;
import portal.publishers.RowSelector;
import portal.publishers.TableColumnPublisher;
import portal.publishers.TablePublisher;

import unnamed.Connection;
import unnamed.DefinitionConverter;
import unnamed.DefinitionPublishers;
import unnamed.DeviceConfig;
import unnamed.DeviceContext;
import unnamed.EqualityCheck;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

public class EthernetPublisherSet {
	/**
	 * buildDefinitionPublisher requests a table with these definitions and reads its
	 * PHYSICAL_ADDRESS column, so that definition must stay in the list.
	 */
	public static final ObjectDefinition[] definitions = new ObjectDefinition[] {
		Definitions.DATA_DIRECTION,
		Definitions.PHYSICAL_ADDRESS
	};
	
    private final Publisher primaryPublisher;
    private final Publisher secondaryPublisher;
    private final Publisher headerPublisher;

    /**
     * Creates an instance of <code>EthernetPublisherSet</code>
     *
     * @param wpInfo The device context of the connection.
     * @param caConfig The device configuration of the connection.
     * @param publishers The source of the attribute publishers.
     */
    public EthernetPublisherSet(DeviceContext wpInfo, DeviceConfig caConfig, AttributeSource publishers) {
        Connection info = new Connection(wpInfo, caConfig);

        // Combines the constant "AP" by Concatenation with an EqualityCheck of the index publisher
        // against 1, so the header changes whenever the index does.
        this.headerPublisher = 
            new portal.publishers.DerivedPublisher(
                new ConstantPublisher("AP"), 
                new Concatenation(), 
                new portal.publishers.DerivedPublisher(
                        publishers.getIndexPublisher(),
                        new EqualityCheck(),
                        new ConstantPublisher(1)));

        // Same chain as buildDefinitionPublisher, but the physical address comes from the
        // attribute source, not from a table column.
        this.primaryPublisher =
            buildPublisher(
                    info,
                    new AttributePublisher(publishers, Definitions.PHYSICAL_ADDRESS));
        // Publishes the data direction attribute directly, with no conversion.
        this.secondaryPublisher = new AttributePublisher(publishers, Definitions.DATA_DIRECTION);
    }
    
    /**
     * Builds a definition publisher
     * 
     * @param connection A connection to the CE in question
     * @return A definition publisher
     */
    public static Publisher buildDefinitionPublisher(Connection connection) {
        // Table rows are picked by a default RowSelector.
        TablePublisher MauTypeTable = connection.getTable(definitions);

        return buildPublisher(
            connection, 
            new TableColumnPublisher(MauTypeTable, new RowSelector(), Definitions.PHYSICAL_ADDRESS));
    }
    
    /**
     * Builds a definition publisher
     * 
     * @param connection A connection to the CE in question
     * @param definitionSet The publisher of the physical address value
     * @return A definition publisher
     */
    private static portal.publishers.DerivedPublisher buildPublisher(Connection connection, Publisher definitionSet) {
        // Three inputs reach CompositeEvaluator in this order: the converted definition, the
        // direction attribute, then the definition set.
        Publisher definitionPublisher = DefinitionPublishers.forConnection(connection);
        portal.publishers.DerivedPublisher publisher =
            new portal.publishers.DerivedPublisher(
                    definitionPublisher, 
                    new DefinitionConverter());

        // The direction attribute
        Publisher direction = connection.value(
            Definitions.DIRECTION);
        
        // The resulting publisher
        return new portal.publishers.DerivedPublisher(
                new Publisher[] {publisher, direction, definitionSet}, 
                new CompositeEvaluator());
    }

    /**
     * Gets the header publisher
     * 
     * @return The header publisher
     */
    public final Publisher getHeaderPublisher() {
        return headerPublisher;
    }
    
    /**
     * Gets the primary publisher
     * 
     * @return A primary publisher
     */
    public final Publisher getPrimaryPublisher() {
        return primaryPublisher;
    }
    
    /**
     * Gets the secondary publisher
     * 
     * @return A secondary publisher
     */
    public final Publisher getSecondaryPublisher() {
        return secondaryPublisher;
    }
}
