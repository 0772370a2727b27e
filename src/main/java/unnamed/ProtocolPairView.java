/*
 * Protocol configuration view that, once the base constructor has run, adds a primary and then a
 * secondary protocol pair, each made of a protocol definition and its option definition.
 */
package unnamed;

import wmt.common.framework.CircuitProcessor;
import wmt.common.framework.ProtocolConfiguration;
import syviza.definition.ProtocolDefinitions;

public final class ProtocolPairView extends ProtocolConfigView
{
	public ProtocolPairView(String s, ProtocolConfiguration protocolConfiguration, CircuitProcessor circuitProcessor, ProtocolViewSettings settings)
	{
		super(s, protocolConfiguration, circuitProcessor, settings);
		addProtocolPair(PairPosition.PRIMARY, ProtocolDefinitions.PRIMARY_PROTOCOL, ProtocolDefinitions.PRIMARY_PROTOCOL_OPTION);
		addProtocolPair(PairPosition.SECONDARY, ProtocolDefinitions.SECONDARY_PROTOCOL, ProtocolDefinitions.SECONDARY_PROTOCOL_OPTION);
	}
}
