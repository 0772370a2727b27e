/*
 * Checks how the syviza enum types turn integer codes into shared value objects, covering named
 * constants, codes kept in no field, unknown codes, and the factories that build each type.
 */
package syviza.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.EnumValue;

public class EnumValueTest {

    @Test
    public void aCodeDecodesToItsConstantAndBack() {
        // Lookup returns the same instance as the constant, so callers can compare with ==.
        assertSame(EthernetPortUse.CASCADE, EthernetPortUse.ethernetPortUseType.forValue(3));
        assertEquals(3, EthernetPortUse.CASCADE.getCode());
    }

    @Test
    public void valuesKeptInNoFieldAreNamedInCodeOrder() {
        // Codes 0 to 2 have no constant fields, yet each still gets a name, in code order.
        assertEquals("ONLY_UNTAG ONLY_TAG ALL", AcceptFrameType.descriptor.forValue(0) + " "
                + AcceptFrameType.descriptor.forValue(1) + " " + AcceptFrameType.descriptor.forValue(2));
    }

    @Test
    public void anUnknownCodeGetsOneValueOfTheTypeNamedAfterIt() {
        // Code 9 is unknown, so lookup makes a new PolicerCmd named after the code.
        EnumValue unknown = PolicerCmd.policerCmdType.forValue(9);
        assertEquals("Unknown(9)", unknown.toString());
        assertEquals(9, unknown.getCode());
        assertTrue(unknown instanceof PolicerCmd);
        // That value is cached, so a second lookup of 9 returns the same object.
        assertSame(unknown, PolicerCmd.policerCmdType.forValue(9));
    }

    @Test
    public void eachFactoryBuildsItsOwnType() {
        // Each factory returns its own type even for an arbitrary name and code.
        assertTrue(new AcceptFrameTypeFactory().createValue("x", 7) instanceof AcceptFrameType);
        assertTrue(new AcceptedVlanFrameTypeFactory().createValue("x", 7) instanceof AcceptedVlanFrameType);
        assertTrue(SyncStatus.descriptor.forValue(7) instanceof SyncStatus);
    }
}
