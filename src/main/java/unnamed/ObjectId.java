/*
 * Holds an SNMP object id as an array of non-negative numbers. The array is built from raw bytes
 * or parsed from dotted text. Ids compare by content and print back in dotted form.
 */
package unnamed;

import java.util.Arrays;

/**
 * The id of an SNMP object:
 */
public final class ObjectId {
    private final int numbers[];

    public ObjectId(byte numbers[]) {
        this.numbers = new int[numbers.length];
        for(int i = 0; i < numbers.length; i++)
            this.numbers[i] = numbers[i] & 255;
    }

    private ObjectId(int numbers[]) {
        this.numbers = numbers;
    }

    static ObjectId of(Object text) {
        if(text == null)
            return null;
        // A part that is not an integer, such as the empty part in "1..2", throws
        // NumberFormatException.
        String parts[] = text.toString().split("\\.");
        int numbers[] = new int[parts.length];
        for(int i = 0; i < parts.length; i++)
            numbers[i] = Integer.parseInt(parts[i].trim());
        return new ObjectId(numbers);
    }

    public final boolean equals(Object o) {
        return o instanceof ObjectId && Arrays.equals(numbers, ((ObjectId) o).numbers);
    }

    public final int hashCode() {
        return Arrays.hashCode(numbers);
    }

    public final String toString() {
        StringBuffer text = new StringBuffer();
        for(int i = 0; i < numbers.length; i++)
            text.append(i == 0 ? "" : ".").append(numbers[i]);
        return text.toString();
    }
}
