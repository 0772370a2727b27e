package syviza.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

public class TablesTest {

    @Test
    public void aTypedTableReadsAndWritesTheDevicesRows() {
        StandInDevice device = new StandInDevice();
        CePortConfigMib ports = (CePortConfigMib) new Connection(device).loadBeanTable(CePortConfigMib.class, null);
        assertEquals("Port 1", ports.name().valueAt(0));
        // Rows count from zero and instances from one, so row 3 is instance 4.
        assertEquals(Integer.valueOf(4), ports.instance().valueAt(3));
        assertSame(EthernetPortUse.DISABLED, ports.mode().valueAt(3));

        ports.mode().set(0, EthernetPortUse.CASCADE);
        // Writing CASCADE stores its code 3 at instance 1, the device row behind row 0, and
        // reading the cell again decodes it to the constant.
        assertEquals(Integer.valueOf(3), device.get("ObjectDefinitions.ethConfigPortMode", 1));
        assertSame(EthernetPortUse.CASCADE, ports.mode().valueAt(0));
    }
}
