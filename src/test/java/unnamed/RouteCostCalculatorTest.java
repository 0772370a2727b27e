package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import portal.config.circuits.ConnectableKey;
import portal.config.circuits.PortType;
import standin.StandInDevice;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;

public class RouteCostCalculatorTest {

    @Test
    public void delaysAreScaledToMillionthsAndARingAddsItsCost() {
        StandInDevice device = new StandInDevice();
        Map costs = (Map) RouteCostCalculator.create(new ConnectionContext(new Connection(device))).getValue();
        // modules 42 and 43 are the two sides of ring 44; 0.0025 s is 2500 millionths
        assertEquals(Long.valueOf(2500), costs.get(new ConnectableKey(ContextId.of(42))));
        assertEquals(Long.valueOf(4000), costs.get(new ConnectableKey(ContextId.of(43))));
        assertEquals(Long.valueOf(4000 - 1), costs.get(ConnectableKey.createRing(ContextId.of(44))));
        // a ring circuit of two channels at 64000 bps prices the ring
        device.set("ObjectDefinitions.CIRCUIT_DEFINITION", 43, "44:STANDARD:RING:1-2 40:STANDARD:DEFAULT:6-7");
        costs = (Map) RouteCostCalculator.create(new ConnectionContext(new Connection(device))).getValue();
        assertEquals(Long.valueOf(4000 + 128000), costs.get(ConnectableKey.createRing(ContextId.of(44))));
        assertEquals(Long.valueOf(2500 - 128000), costs.get(new ConnectableKey(ContextId.of(44), CircuitType.STANDARD, PortType.PORT_A)));
        device.set("RouteDelays.DELAY", 43, "slow");
        // a delay that is no number leaves the node without one: -1
        assertEquals(Long.valueOf(-1), ((Map) RouteCostCalculator.create(new ConnectionContext(new Connection(device))).getValue()).get(new ConnectableKey(ContextId.of(43))));
    }
}
