/*
 * Mutable holder for one channel's settings: sensor, primary and secondary limits, enabled flag,
 * options and mode. The sensor is fixed at construction and must not be null. Every setter that
 * takes a reference rejects null through Checks.notNull, so once set through a setter that field
 * cannot be cleared again.
 */
package unnamed;

public final class ChannelConfig
{

    /**
     * Only the sensor is null-checked here; the limits, options and mode may start as null, and
     * their getters then return null.
     */
    public ChannelConfig(Sensor sensorIn, Limit primLimit, Limit secLimit, boolean setEnabled, ChannelOptions infOpt, ChannelMode generalMode)
    {
        Checks.notNull(sensorIn);
        sensor = sensorIn;
        primaryLimit = primLimit;
        secondaryLimit = secLimit;
        enabled = setEnabled;
        options = infOpt;
        mode = generalMode;
    }

    public final Sensor getSensor()
    {
        return sensor;
    }

    public final Limit getPrimaryLimit()
    {
        return primaryLimit;
    }

    public final Limit getSecondaryLimit()
    {
        return secondaryLimit;
    }

    public final boolean isEnabled()
    {
        return enabled;
    }

    public final ChannelOptions getOptions()
    {
        return options;
    }

    public final ChannelMode getMode()
    {
        return mode;
    }

    public final void setPrimaryLimit(Limit primLimit)
    {
        Checks.notNull(primLimit);
        primaryLimit = primLimit;
    }

    public final void setSecondaryLimit(Limit secLimit)
    {
        Checks.notNull(secLimit);
        secondaryLimit = secLimit;
    }

    public final void setEnabled(boolean setEnabled)
    {
        enabled = setEnabled;
    }

    public final void setOptions(ChannelOptions options)
    {
        Checks.notNull(options);
        this.options = options;
    }

    public final void setMode(ChannelMode generalMode)
    {
        Checks.notNull(generalMode);
        mode = generalMode;
    }

    /**
     * Lists the six values in the order sensor, primary limit, secondary limit, enabled, options,
     * mode, joined by ", ". A null field appears as the text null, for example "s, p, null, true,
     * o, m".
     */
    public final String toString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        Sensor sensor = ChannelConfig.this.sensor;
        stringbuffer = stringbuffer.append(sensor).append(", ");
        Limit primaryLimit = ChannelConfig.this.primaryLimit;
        stringbuffer = stringbuffer.append(primaryLimit).append(", ");
        Limit secondaryLimit = ChannelConfig.this.secondaryLimit;
        stringbuffer = stringbuffer.append(secondaryLimit).append(", ");
        boolean enabled = ChannelConfig.this.enabled;
        stringbuffer = stringbuffer.append(enabled).append(", ");
        ChannelOptions options = ChannelConfig.this.options;
        stringbuffer = stringbuffer.append(options).append(", ");
        ChannelMode mode = ChannelConfig.this.mode;
        return stringbuffer.append(mode).toString();
    }

    private boolean enabled;
    private Sensor sensor;
    private Limit primaryLimit;
    private Limit secondaryLimit;
    private ChannelOptions options;
    private ChannelMode mode;
}
