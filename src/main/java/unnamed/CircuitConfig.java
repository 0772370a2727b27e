/*
 * Holds a circuit's settings as public final fields, filled once by the constructor. The Boolean
 * fields are objects and so may be null as well as true or false, and readers must allow for that.
 * The tributary array is kept as the same array object the caller passed in.
 */
package unnamed;

/**
 * How a circuit is set up on the device, as its attributes give it.
 */
public final class CircuitConfig {
    public final CircuitType type;
    public final String description;
    public final ParentType parent;
    public final Tributary tributaries[];
    public final int rate;
    public final Boolean suspect;
    public final int size;
    public final MediaType network;
    public final Boolean maintenance, terminate, signalFail;
    public final int protectionStatus;
    public final Boolean tropPrime;
    public final int set;

    /**
     * Arguments are stored in the order given with no checks, so nulls and any int values pass
     * straight through.
     */
    public CircuitConfig(CircuitType type, String description, ParentType parent, Tributary tributaries[], int rate, Boolean suspect, int size,
            MediaType network, Boolean maintenance, Boolean terminate, Boolean signalFail, int protectionStatus, Boolean tropPrime, int set) {
        this.type = type;
        this.description = description;
        this.parent = parent;
        this.tributaries = tributaries;
        this.rate = rate;
        this.suspect = suspect;
        this.size = size;
        this.network = network;
        this.maintenance = maintenance;
        this.terminate = terminate;
        this.signalFail = signalFail;
        this.protectionStatus = protectionStatus;
        this.tropPrime = tropPrime;
        this.set = set;
    }
}
