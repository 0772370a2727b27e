/*
 * A fixed set of MAC entry statuses keyed by device code. fromCode returns the matching constant,
 * or a new value named by its digits for any other code. Equality and hashing use only the code,
 * so such new values equal each other.
 */
package unnamed;

/**
 * The status of a MAC table entry, by the code the device gives it.
 */
public final class EntryStatus {
    public static final EntryStatus OTHER = new EntryStatus("OTHER", 1);
    public static final EntryStatus INVALID = new EntryStatus("INVALID", 2);
    public static final EntryStatus LEARNED = new EntryStatus("LEARNED", 3);
    public static final EntryStatus SELF = new EntryStatus("SELF", 4);
    public static final EntryStatus MGMT = new EntryStatus("MGMT", 5);
    /**
     * ANY is not in ALL, so fromCode(0) returns a new value named "0" rather than ANY. That value
     * still equals ANY by code.
     */
    public static final EntryStatus ANY = new EntryStatus("ANY", 0);
    public static final EntryStatus DEFAULT = LEARNED;
    private static final EntryStatus ALL[] = { OTHER, INVALID, LEARNED, SELF, MGMT };

    private final String name;
    private final int code;

    private EntryStatus(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static EntryStatus fromCode(int code) {
        for(int i = 0; i < ALL.length; i++)
            if(ALL[i].code == code)
                return ALL[i];
        // For example, fromCode(7) returns a new value named "7", and each call makes a new
        // object.
        return new EntryStatus(String.valueOf(code), code);
    }

    public static EntryStatus[] all() {
        // A copy is returned so callers cannot change the array that fromCode searches.
        return ALL.clone();
    }

    public final boolean equals(Object o) {
        return o instanceof EntryStatus && ((EntryStatus) o).code == code;
    }

    public final int hashCode() {
        return code;
    }

    public final String toString() {
        return name;
    }
}
