package wmt.common.sensormodels;

/**
 * The channels of a port's sensor;
 */
public final class SensorModels {
    public static final SensorChannel LOW_LIMIT = new SensorChannel("LOW_LIMIT");
    public static final SensorChannel HIGH_LIMIT = new SensorChannel("HIGH_LIMIT");
    public static final SensorChannel CURRENT = new SensorChannel("CURRENT");
    public static final SensorChannel STATUS = new SensorChannel("STATUS");

    public static final SensorModel INBOUND = new SensorModel(syviza.definition.Definitions.TRAFFIC_IN);
    public static final SensorModel OUTBOUND = new SensorModel(syviza.definition.Definitions.TRAFFIC_OUT);

    private SensorModels() {}
}
