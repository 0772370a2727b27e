/*
 * Defines the sensor channels and models as constants: channels for the limits, the current value
 * and the status, models for inbound and outbound traffic, and the models a sensor form offers.
 * model builds each one's device object definition from its qualified name, and the package's
 * other model classes use it too.
 */
package wmt.common.sensormodels;

/**
 * The channels of a port's sensor;
 */
public final class SensorModels {
    public static final SensorChannel LOW_LIMIT = new SensorChannel("LOW_LIMIT");
    public static final SensorChannel HIGH_LIMIT = new SensorChannel("HIGH_LIMIT");
    public static final SensorChannel CURRENT = new SensorChannel("CURRENT");
    public static final SensorChannel STATUS = new SensorChannel("STATUS");

    /**
     * The traffic models reuse the library's definitions instead of building their own.
     */
    public static final SensorModel INBOUND = new SensorModel(syviza.definition.Definitions.TRAFFIC_IN);
    public static final SensorModel OUTBOUND = new SensorModel(syviza.definition.Definitions.TRAFFIC_OUT);

    /** The models that a sensor form offers. */
    public static final SensorModel FINE_FIRST = model("SensorModels.FINE_FIRST"),
        FINE_SECOND = model("SensorModels.FINE_SECOND"),
        FINE_SINGLE = model("SensorModels.FINE_SINGLE"),
        SINGLE_FIRST = model("SensorModels.SINGLE_FIRST"),
        SINGLE_SECOND = model("SensorModels.SINGLE_SECOND"),
        SINGLE_THIRD = model("SensorModels.SINGLE_THIRD"),
        STANDARD_FIRST = model("SensorModels.STANDARD_FIRST"),
        STANDARD_SECOND = model("SensorModels.STANDARD_SECOND"),
        STANDARD_THIRD = model("SensorModels.STANDARD_THIRD"),
        STANDARD_FOURTH = model("SensorModels.STANDARD_FOURTH"),
        STANDARD_FIFTH = model("SensorModels.STANDARD_FIFTH"),
        STANDARD_SIXTH = model("SensorModels.STANDARD_SIXTH"),
        STANDARD_SEVENTH = model("SensorModels.STANDARD_SEVENTH"),
        STANDARD_EIGHTH = model("SensorModels.STANDARD_EIGHTH"),
        EXTRA_FIRST = model("SensorModels.EXTRA_FIRST"),
        EXTRA_SECOND = model("SensorModels.EXTRA_SECOND"),
        EXTRA_THIRD = model("SensorModels.EXTRA_THIRD"),
        TRIPLE_FIRST = model("SensorModels.TRIPLE_FIRST"),
        TRIPLE_SECOND = model("SensorModels.TRIPLE_SECOND"),
        TRIPLE_THIRD = model("SensorModels.TRIPLE_THIRD");

    private SensorModels() {}

    /** A sensor model over the device object of this name. */
    static SensorModel model(String name) {
        // The full name names the definition and the part after the first dot names the object:
        // "SensorModels.FINE_FIRST" gives "FINE_FIRST". A name without a dot is used whole,
        // because indexOf gives -1 and the substring then starts at 0.
        return new SensorModel(new syviza.definition.ObjectDefinition(name, true, (byte) 2, 4, null, true, name.substring(name.indexOf('.') + 1)));
    }
}
