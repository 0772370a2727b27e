package wmt.common.sensormodels;

/**
 * The model of a port's auxiliary sensor.
 */
public final class AuxiliaryModels {
    public static final SensorModel DEFAULT_MODEL = SensorModels.model("AuxiliaryModels.DEFAULT_MODEL");

    private AuxiliaryModels() {}
}
