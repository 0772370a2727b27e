package portal.diagnostics.ethernet;

import portal.publishers.AttributePublisher;
import portal.publishers.AttributeSource;
import portal.publishers.Publisher;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

/**
 * Helper to ease construction of the data direction attribute publishers.
 */
public final class EthernetValueSource {
	/**
	 * Lists both direction attributes; only the requested one is exposed by getValue.
	 */
	public static final ObjectDefinition[] ATTRIBUTES = new ObjectDefinition[] {
		Definitions.REQUESTED_DATA_DIRECTION,
		Definitions.ALTERNATE_DATA_DIRECTION
	};
	
    private final Publisher value;

    /**
     * Creates an instance of <code>EthernetValueSource</code>
     *
     * @param publishers The publishers used to build the other publishers
     */
    public EthernetValueSource(AttributeSource publishers) {
        this.value = new AttributePublisher(publishers, Definitions.REQUESTED_DATA_DIRECTION);
        new AttributePublisher(publishers, Definitions.ALTERNATE_DATA_DIRECTION);
    }           

    /**
     * Gets the publisher of the requested data direction attribute.
     *
     * @return The requested data direction publisher
     */
    public final Publisher getValue() {
        // Publishes the requested data direction.
        return value;
    }
}
