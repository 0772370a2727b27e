package wmt.common.sensormodels;

/**
 * The models of a port's secondary sensor.
 */
public final class SecondaryModels {
    public static final SensorModel PRIMARY_MODEL = SensorModels.model("SecondaryModels.PRIMARY_MODEL");
    public static final SensorModel ALTERNATE_MODEL = SensorModels.model("SecondaryModels.ALTERNATE_MODEL");

    private SecondaryModels() {}
}
