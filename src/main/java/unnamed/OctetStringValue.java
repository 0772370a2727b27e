package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import syviza.definition.ObjectDefinition;

/**
 * Object value holding an octet string.
 */
public class OctetStringValue extends ObjectValue {
	
	/** The octets. */
	private byte[] octets;
	
    /**
     * Instantiates a new octet string value.
     * 
     * @param targetConnection the target connection
     * @param referencedDefinition the referenced definition
     * @param pid the pid
     */
    public OctetStringValue(Session targetConnection, ObjectDefinition referencedDefinition, int pid) {
        super(targetConnection, referencedDefinition, pid);
        // Starts empty rather than null so getOctets, toString, toColonHex and write work before
        // any value is set.
        this.octets = new byte[0];
    }

    /**
     * Instantiates a new octet string value.
     * 
     * @param targetConnection the target connection
     * @param referencedDefinition the referenced definition
     * @param params the params
     */
    public OctetStringValue(Session targetConnection, ObjectDefinition referencedDefinition, Parameters params) {
        super(targetConnection, referencedDefinition, params);
        this.octets = new byte[0];
    }

    /* (non-Javadoc)
     * @see ObjectValue#getOctets()
     */
    public final byte[] getOctets() {
        return octets;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OctetStringValue)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final OctetStringValue octetStringValue = (OctetStringValue) o;

        if (!Arrays.equals(octets, octetStringValue.octets)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Hashes only the octets; equal objects have equal octets, so this agrees with equals.
        return HashCodes.of(octets);
    }

    /**
     * Tries to parse a java.lang.String as a hexadecimal string.
     * 
     * @param str the str
     */
    public final void setFromHex(String str) {
        octets = HexCodec.decode(str);
    }

    public String toString() {
        if (octets.length == 0) {
            return "(empty)";
        } else {
            // Shows count, hex and the bytes as default-charset text, e.g. octets 0x41 0x42 give
            // "(2) : ", their hex, then " = AB".
            return "(" + octets.length + ") : " + HexCodec.encode(octets) + " = " + new String(octets);
        }
    }

    /**
     * Returns the octets as unsigned decimal numbers separated by colons.
     */
    public final String toColonHex() {
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < octets.length; i++) {
            // Masks to print each byte unsigned: octets 0x0A 0xFF give "10:255" rather than
            // "10:-1".
            sbf.append(octets[i] & 0xFF);
            if (i != octets.length - 1) {
            	sbf.append(":");
            }
        }
        return sbf.toString();
    }

    public void setValue(Object inVal) {
        if (inVal instanceof byte[]) {
            // The array is stored without copying, so later changes by the caller show through.
            this.octets = (byte[]) inVal;
        } else if (inVal instanceof Octets) {
        	this.octets = ((Octets) inVal).getBytes();
        } else {
            // Any other type, including String, is stored as the bytes of its text; a null
            // argument throws here.
            setFromText(inVal.toString());
        }
    }

    /**
     * Sets the octets.
     * 
     * @param octets the new octets
     */
    public final void setOctets(byte[] octets) {
        this.octets = octets;
    }

    /**
     * Sets the from text.
     * 
     * @param newValue the new from text
     */
    public final void setFromText(String newValue) {
        octets = newValue.getBytes();
    }

    public final void write(DataOutputStream out, boolean writeValue) throws IOException {
       super.write(out, writeValue);
        // The length counts the 2-byte count prefix plus the octets, or 0 with no value; e.g. 5
        // octets write 7, then 5, then the bytes.
        out.writeShort(writeValue ? 2 + octets.length : 0);
        if (writeValue) {
            out.writeShort(octets.length);
            out.write(octets);
        }
    }

    public final void read(DataInputStream in, boolean skipBody) throws IOException {
        super.read(in, skipBody);
        // The body is read only when skipBody is true; with false, only the header is consumed.
        if (!skipBody) {
            return;
        }
        
        final short actualLength = in.readShort();
        // getLength includes the 2-byte count prefix, so the octet count is two less.
        final int expectedLength = getLength() - 2;

        // Only checked with assertions enabled; otherwise the header length alone decides how many
        // bytes are read.
        assert expectedLength == actualLength : "Expected "
            + expectedLength + " but was " + actualLength;

        // Rejects negative or oversized lengths before allocating the buffer.
        if (expectedLength < 0 || expectedLength > getMaxSize()) {
            throw new IOException("Received octet string object ("
                + getDefinition().getName()
                + ") has invalid length. Max Size: "
                + getMaxSize() + " Actual: " + expectedLength);
        }

        byte[] newOctets = new byte[expectedLength];
        in.readFully(newOctets, 0, newOctets.length);
        // Replaces octets only after a complete read, so a short stream leaves the old value in
        // place.
        octets = newOctets;
    }

    /* (non-Javadoc)
     * @see ObjectValue#checkLength()
     */
    protected final void checkLength() throws ValueFormatException {
        // Same prefix adjustment as read; only the upper bound is checked here.
        final int actualLength = getLength() - 2;

        if (actualLength > getMaxSize()) {
            throw new ValueFormatException("Received octet string object ("
                + getDefinition().getName()
                + ") has invalid length. Max Size: "
                + getMaxSize() + " Actual: " + actualLength);
        }
    }
}
