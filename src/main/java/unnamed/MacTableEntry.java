/*
 * One MAC table entry; the raw address bytes are turned once, through hex text, into MacAddress's
 * form, and port members are joined for display.
 */
package unnamed;

import java.util.Arrays;

/**
 * One entry of the device's MAC table: its VLAN, address, port members and status.
 */
public final class MacTableEntry {
    private final long vid;
    private final String address;
    private final Config members[];
    private final EntryStatus status;

    public MacTableEntry(long vid, byte address[], Config members[], EntryStatus status) {
        this.vid = vid;
        this.address = new portal.diagnostics.ethernet.MacAddress(ByteFormat.toHex(address)).toHexString();
        this.members = members;
        this.status = status;
    }

    public final int getVid() {
        // The stored long is narrowed to int, keeping only its low 32 bits.
        return (int) vid;
    }

    public final String getAddress() {
        return address;
    }

    public final Config[] getPortMembers() {
        return members;
    }

    public final String getPortMembersDisplay() {
        // Labels are joined by ", " with no leading separator; members labelled A and B give "A,
        // B", and none give "".
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < members.length; i++)
            sb.append(i == 0 ? "" : ", ").append(members[i].getLabel());
        return sb.toString();
    }

    public final EntryStatus getStatus() {
        return status;
    }

    public final String toString() {
        return vid + " " + address + " " + Arrays.asList(members) + " " + status;
    }
}
