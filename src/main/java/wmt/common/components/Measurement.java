package wmt.common.components;

import syviza.definition.ObjectDefinition;

/**
 * What a link-budget series measures. The device keeps the samples of each under its definition.
 */
public final class Measurement {
    public static final Measurement RSL = new Measurement("Measurement.RSL");
    public static final Measurement BER = new Measurement("Measurement.BER");
    public static final Measurement PROTECTION = new Measurement("Measurement.PROTECTION");
    public static final Measurement SIGNAL = new Measurement("Measurement.SIGNAL");
    public final ObjectDefinition definition;

    private Measurement(String name) {
        definition = new ObjectDefinition(name, true, (byte) 2, 4, null, true, name);
    }
}
