/*
 * Pairs a measurement with a section in final fields. With no equals or hashCode of its own, two
 * keys match only when they are the same object.
 */
package wmt.common.components;

public final class SeriesKey {
    public final Measurement measurement;
    public final Section section;

    public SeriesKey(Measurement measurement, Section section) {
        this.measurement = measurement;
        this.section = section;
    }
}
