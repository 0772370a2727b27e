package unnamed;

/**
 * A field of a sensor form: the sensor model it sets, or the models it offers, and the step of
 * its value where it has one.
 */
final class SensorFieldDescriptor implements FieldDescriptor {
    final Object models;
    final double step;

    SensorFieldDescriptor(Object models) {
        this(models, 0);
    }

    SensorFieldDescriptor(Object models, double step) {
        this.models = models;
        this.step = step;
    }
}
