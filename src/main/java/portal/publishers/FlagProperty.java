package portal.publishers;

/**
 * A flag that also names a field of the rows that hold it.
 */
public final class FlagProperty extends ValueHolder implements Property {

    public FlagProperty(boolean flag) {
        setValue(Boolean.valueOf(flag));
    }

    public final boolean isSet() {
        return hasValue();
    }
}
