package unnamed;

/**
 * The signal thresholds, as the device keeps them.
 */
public final class ThresholdValue {
    public static final ValueBinding FIRST = new ValueBinding(new ValueField("ThresholdValue.FIRST"), null);
    public static final ValueBinding SECOND = new ValueBinding(new ValueField("ThresholdValue.SECOND"), null);

    private ThresholdValue() {
    }
}
