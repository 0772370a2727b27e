/*
 * Checks the name lookups of SnmpTypeTable for type codes and object kinds, including names it
 * does not know.
 */
package syviza.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SnmpTypeTableTest {

    @Test
    public void typeNamesGiveTheirCodesAndUnknownNamesNone() {
        assertEquals(Byte.valueOf((byte) 65), SnmpTypeTable.getTypeCode("COUNTER32"));
        // Codes come back as Byte, which is signed, so this code reads as negative.
        assertEquals(Byte.valueOf((byte) -124), SnmpTypeTable.getTypeCode("SPARE_OCTETSTRING8"));
        // Lookup is case-sensitive, so a lowercase name gives null.
        assertNull(SnmpTypeTable.getTypeCode("integer"));
        assertEquals(Boolean.TRUE, SnmpTypeTable.getObjectKind("SCALAR_OBJ"));
        // An unknown object kind gives null, not FALSE.
        assertNull(SnmpTypeTable.getObjectKind("TABLE"));
    }
}
