/*
 * Keeps a legend's markers; the varargs array is stored as passed.
 */
package unnamed;

public final class DefaultLegend {
    final Marker markers[];

    public DefaultLegend(Marker... markers) {
        this.markers = markers;
    }
}
