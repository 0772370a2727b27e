/*
 * Holds one set of link-test counts that cannot change, with the two formats used to show them.
 * The ratio getters divide errored or severely errored seconds by the available seconds, while the
 * bit error rate is stored as given. isOk needs zero bit errors, zero errored seconds and zero
 * unavailable seconds; it does not check severely errored seconds.
 */
package wmt.common.framework;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * The statistics of a link test: times in seconds, bit errors and the errored seconds; the
 * ratios are taken over the available seconds.
 */
public final class TestStatistics {
    private final long elapsedTime;
    private final long availableSeconds;
    private final long unavailableSeconds;
    private final long bitErrors;
    private final double bitErrorRate;
    private final long erroredSeconds;
    private final long severelyErroredSeconds;

    /**
     * Every value is zero, so isOk reports a pass and both ratios are zero.
     */
    public TestStatistics() {
        this(0, 0, 0, 0, 0, 0, 0);
    }

    public TestStatistics(long elapsedTime, long availableSeconds, long unavailableSeconds, long bitErrors, double bitErrorRate, long erroredSeconds, long severelyErroredSeconds) {
        this.elapsedTime = elapsedTime;
        this.availableSeconds = availableSeconds;
        this.unavailableSeconds = unavailableSeconds;
        this.bitErrors = bitErrors;
        this.bitErrorRate = bitErrorRate;
        this.erroredSeconds = erroredSeconds;
        this.severelyErroredSeconds = severelyErroredSeconds;
    }

    public static NumberFormat countFormat() {
        // Returns a new integer format for the default locale on each call.
        return NumberFormat.getIntegerInstance();
    }

    public static NumberFormat ratioFormat() {
        // Scientific form with two decimals; for example, 0.000123 is shown as 1.23E-4.
        return new DecimalFormat("0.00E0");
    }

    public final long getElapsedTime() {
        return elapsedTime;
    }

    public final long getAvailableSeconds() {
        return availableSeconds;
    }

    public final long getUnavailableSeconds() {
        return unavailableSeconds;
    }

    public final long getBitErrors() {
        return bitErrors;
    }

    public final double getBitErrorRate() {
        return bitErrorRate;
    }

    public final long getErroredSeconds() {
        return erroredSeconds;
    }

    public final double getErroredSecondsRatio() {
        return ratio(erroredSeconds);
    }

    public final long getSeverelyErroredSeconds() {
        return severelyErroredSeconds;
    }

    public final double getSeverelyErroredSecondsRatio() {
        return ratio(severelyErroredSeconds);
    }

    private double ratio(long seconds) {
        // Returns 0 instead of NaN or infinity when there are no available seconds. For example, 3
        // errored seconds over 600 available gives 0.005.
        return availableSeconds == 0 ? 0 : (double) seconds / availableSeconds;
    }

    public final boolean isOk() {
        return bitErrors == 0 && erroredSeconds == 0 && unavailableSeconds == 0;
    }
}
