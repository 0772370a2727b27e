/*
 * Maps SNMP type names to byte type codes, and two object-kind names to a scalar flag. Both maps
 * are filled once, at class load. Either lookup returns null for a name not in its table, and keys
 * must match exactly, case included.
 */
package syviza.definition;

import java.util.HashMap;
import java.util.Map;

import unnamed.BooleanBoxing;
import unnamed.ByteBoxing;

public final class SnmpTypeTable
{

    /**
     * For example, getTypeCode("INTEGER") gives 2. Several names share a code: COUNTER and
     * COUNTER32 both give 65, and TRUTHVALUE and SPARE_OCTETSTRING4 both give 68, so a code cannot
     * be mapped back to a single name.
     */
    public static Byte getTypeCode(String name)
    {
        return (Byte)typeCodes.get(name);
    }

    /**
     * Any name other than the two keys gives null, so unboxing the result directly would throw
     * NullPointerException.
     */
    public static Boolean getObjectKind(String s)
    {
        return (Boolean)objectKinds.get(s);
    }

    private static final Map typeCodes;
    // true for scalar objects, false for columnar ones
    private static final Map objectKinds;

    /**
     * Both maps are complete before either static lookup can run, because class initialization
     * finishes first.
     */
    static 
    {
        typeCodes = new HashMap();
        typeCodes.put("INTEGER", ByteBoxing.box((byte) 2));
        typeCodes.put("OCTETSTRING", ByteBoxing.box((byte) 4));
        typeCodes.put("SNMPNULL", ByteBoxing.box((byte) 5));
        typeCodes.put("OBJECTIDENTIFIER", ByteBoxing.box((byte) 6));
        typeCodes.put("IPADDRESS", ByteBoxing.box((byte) 64));
        typeCodes.put("COUNTER", ByteBoxing.box((byte) 65));
        typeCodes.put("COUNTER32", ByteBoxing.box((byte) 65));
        typeCodes.put("GAUGE", ByteBoxing.box((byte) 66));
        typeCodes.put("TICKS", ByteBoxing.box((byte) 67));
        typeCodes.put("TRUTHVALUE", ByteBoxing.box((byte) 68));
        typeCodes.put("SNMPUDPADDRESS", ByteBoxing.box((byte) 69));
        typeCodes.put("COUNTER64", ByteBoxing.box((byte) 70));
        typeCodes.put("ROWSTATUS", ByteBoxing.box((byte) 80));
        typeCodes.put("TIMESTAMP", ByteBoxing.box((byte) 37));
        typeCodes.put("DISPLAYSTRING", ByteBoxing.box((byte) 20));
        typeCodes.put("DATEANDTIME", ByteBoxing.box((byte) 36));
        typeCodes.put("SPARE_OCTETSTRING3", ByteBoxing.box((byte) 52));
        typeCodes.put("SPARE_OCTETSTRING4", ByteBoxing.box((byte) 68));
        typeCodes.put("SPARE_OCTETSTRING5", ByteBoxing.box((byte) 84));
        typeCodes.put("SPARE_OCTETSTRING6", ByteBoxing.box((byte) 100));
        // 116 is also the code ObjectDefinition.setType always stores.
        typeCodes.put("CONTEXT_ID", ByteBoxing.box((byte) 116));
        // Byte is signed, so codes above 127 show as negative: -124 is 132 when read unsigned.
        // From SPARE_OCTETSTRING3 on, the spare codes rise by 16 each: 52, 68, 84, 100, 116, then
        // 132 as -124, 148 as -108, and so on up to 244 as -12.
        typeCodes.put("SPARE_OCTETSTRING8", ByteBoxing.box((byte) -124));
        typeCodes.put("SPARE_OCTETSTRING9", ByteBoxing.box((byte) -108));
        typeCodes.put("SPARE_OCTETSTRINGA", ByteBoxing.box((byte) -92));
        typeCodes.put("SPARE_OCTETSTRINGB", ByteBoxing.box((byte) -76));
        typeCodes.put("SPARE_OCTETSTRINGC", ByteBoxing.box((byte) -60));
        typeCodes.put("SPARE_OCTETSTRINGD", ByteBoxing.box((byte) -44));
        typeCodes.put("SPARE_OCTETSTRINGE", ByteBoxing.box((byte) -28));
        typeCodes.put("SPARE_OCTETSTRINGF", ByteBoxing.box((byte) -12));
        objectKinds = new HashMap();
        objectKinds.put("COLUMNAR_OBJ", BooleanBoxing.box(false));
        objectKinds.put("SCALAR_OBJ", BooleanBoxing.box(true));
    }
}
