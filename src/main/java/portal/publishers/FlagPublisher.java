/*
 * Holds a Boolean boxed from the flag given on construction.
 */
package portal.publishers;

/**
 * Publishes a flag.
 */
public class FlagPublisher extends ValueHolder {

    public FlagPublisher(boolean flag) {
        setValue(Boolean.valueOf(flag));
    }
}
