package unnamed;

/** Converts a count of channels to a rate, at a fixed rate per channel. */
public final class RateConverter {
    private final long bps;

    public RateConverter(long bps) {
        this.bps = bps;
    }

    public final long convert(int channels) {
        return bps * channels;
    }

    public final String toString() {
        return bps + " bps";
    }
}
