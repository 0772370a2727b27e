package unnamed;

/**
 * Base class for named constants that carry an integer code.
 */
public abstract class NamedValue {
    private final String name;
    private final int code;

    /**
     * Creates a NamedValue with the specified name and code.
     * 
     * @param name the name
     * @param code the code
     */
    protected NamedValue(String name, int code) {
    	// The name must be non-null, because toString returns it directly.
    	Objects.checkNotNull(name);
        this.name = name;
        this.code = code;
    }

    /**
     * Returns the code of this value.
     * 
     * @return the code
     */
    public final int getCode() {
    	return code;
    }

    public String toString() {
        return name;
    }
}
