package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import javax.swing.JButton;

import org.junit.Test;

import portal.config.circuits.CircuitId;
import portal.config.circuits.ConnectionType;
import portal.config.circuits.PortSpec;
import portal.config.circuits.PortType;
import portal.publishers.ConstantPublisher;
import portal.publishers.Expression;
import portal.publishers.Publisher;
import portal.publishers.Row;
import standin.StandInDevice;
import syviza.definition.CircuitAttributes;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;
import wmt.common.framework.Endpoint;
import wmt.common.framework.Key;

public class CircuitDataHelpersTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own fresh device.
     */
    private final Connection device = new Connection(new StandInDevice());

    @Test
    public void circuitConfigIsReadFromTheCircuitsAttributes() {
        CircuitConfig config = (CircuitConfig) new CircuitConfigFactory().create(device.forKey(new Key(40)));
        assertSame(CircuitType.port, config.type);
        assertSame(ParentType.PORT, config.parent);
        assertSame(MediaType.SDH, config.network);
        // Joins the fields into one string so that a single assert checks them all.
        assertEquals("Trunk link 2 4 true 1", config.description + " " + config.rate + " " + config.size + " " + config.terminate + " " + config.set);
        try {
            // Circuit 41 has no type, and the factory throws NullPointerException for it.
            new CircuitConfigFactory().create(device.forKey(new Key(41)));
            fail("a circuit without a type");
        } catch(NullPointerException expected) {
        }
    }

    @Test
    public void circuitMapKeysEachRowByOneColumn() {
        // Maps the value of CIRCUIT_NAME to CIRCUIT_DEFINITION for each row; compute needs no
        // input publishers here.
        Map map = (Map) new CircuitMapBuilder(device.getTable(new ObjectDefinition[] { ObjectDefinitions.CIRCUIT_NAME, ObjectDefinitions.CIRCUIT_DEFINITION }),
            ObjectDefinitions.CIRCUIT_NAME, ObjectDefinitions.CIRCUIT_DEFINITION).compute(new Publisher[0]);
        assertEquals(4, map.size());
        // Two circuits named Aux end up in one space-separated value under that name.
        assertEquals("42:AUXILIARY:DEFAULT:1-2 43:AUXILIARY:DEFAULT:1-2", map.get("Aux"));
    }

    @Test
    public void bindingHoldsTheChosenCircuitWhileTheDeviceHasIt() {
        Publisher binding = (Publisher) new BindingFactory().createBinding(device);
        // The binding starts on circuit 45.
        assertEquals(new Key(45), binding.getValue());
        device.value(CircuitAttributes.PROTOCOL).set(new NumericValue(2));
        // With protocol 2 the device no longer has the chosen circuit, so the binding loses its
        // value.
        assertFalse(binding.hasValue());
    }

    @Test
    public void channelSizeIsTheLinksChannelsUpToTheModules() {
        Connection circuit = device.forKey(new Key(40));
        Expression size = new ChannelSizeExpressionFactory().createCircuit(circuit);
        // 2 links of 3 channels on module 41, which has 4
        assertEquals(new NumericValue(4), size.operate());
        // With one link: 1 × 3 = 3 channels, under the module's 4, so the result is 3.
        circuit.value(IaTableHelper.COUNT).set(new NumericValue(1));
        assertEquals(new NumericValue(3), size.operate());
        // Type 45 brings the size to zero.
        circuit.value(IaTableHelper.TYPE).set(new NumericValue(45));
        assertEquals(NumericValue.ZERO, size.operate());
    }

    @Test
    public void bandwidthShowsTheRateOfAMultipleOfTheUnit() {
        Endpoint ethernet = Endpoint.of(device.forKey(new Key(49)).get(CircuitAttributes.ENDPOINT));
        assertEquals("100 Mbps (100x)", new BandwidthExpression(new ConstantPublisher(new NumericValue(100)), new ConstantPublisher(ethernet.getUnit())).operate());
        // Three times the default unit is 0.192 Mbps, so the unit is 0.064 Mbps.
        assertEquals("0.192 Mbps (3x)", new BandwidthExpression(new ConstantPublisher(new NumericValue(3)), new ConstantPublisher(wmt.common.framework.Unit.DEFAULT)).operate());
    }

    @Test
    public void auxOperationNamesTheAuxPortOfTheNumber() {
        // The number 3 becomes an aux port spec named AUX 3.
        PortSpec spec = (PortSpec) new AuxCreateOperation(new ConstantPublisher(new NumericValue(3))).operate();
        assertSame(PortType.AUX, spec.type);
        assertSame(ConnectionType.aux, spec.reference.category);
        assertEquals("AUX 3", spec.reference.name);
    }

    @Test
    public void enablerMapEnablesOnlyTheComponentsOfTheGivenCircuits() {
        List rows = device.getTable(new ObjectDefinition[] { ObjectDefinitions.CIRCUIT_DEFINITION }).getRows();
        CircuitEnablerMap map = new CircuitEnablerMap();
        JButton buttons[] = new JButton[rows.size()];
        for(int i = 0; i < rows.size(); i++)
            map.register((CircuitId) ((Row) rows.get(i)).key(), buttons[i] = new JButton());
        // Only the button of circuit 41, row 1, stays enabled.
        map.enableOnly(new CircuitId[] { new Key(41) });
        assertEquals("false true false", buttons[0].isEnabled() + " " + buttons[1].isEnabled() + " " + buttons[2].isEnabled());
        map.enableAll();
        assertTrue(buttons[0].isEnabled() && buttons[2].isEnabled());
    }
}
