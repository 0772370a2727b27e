/*
 * Holds one chart series' setup: a fixed name, height and renderer, plus a caption, data source,
 * time ruler, legend, overlay and a list of markers, all set after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Series {
    /**
     * A single renderer instance shared by every series that is given this constant.
     */
    public static final DefaultRenderer STANDARD_RENDERER = new DefaultRenderer();
    final String name;
    final double height;
    final DefaultRenderer renderer;
    /**
     * addMarker, addItem and addReference all append here in call order, so the list does not
     * record which method added an entry.
     */
    final List markers = new ArrayList();
    String caption;
    SeriesSource source;
    TimeRuler ruler;
    DefaultLegend legend;
    SeriesOverlay overlay;

    public Series(String name, double height, DefaultRenderer renderer) {
        this.name = name;
        this.height = height;
        this.renderer = renderer;
        // The caption is the name until setCaption replaces it.
        caption = name;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setSource(SeriesSource source) {
        this.source = source;
    }

    public final void setRuler(TimeRuler ruler) {
        this.ruler = ruler;
    }

    public final void setLegend(DefaultLegend legend) {
        this.legend = legend;
    }

    public final void setOverlay(SeriesOverlay overlay) {
        this.overlay = overlay;
    }

    public final void addMarker(Marker marker) {
        markers.add(marker);
    }

    public final void addItem(Marker marker) {
        markers.add(marker);
    }

    public final void addReference(Marker marker) {
        markers.add(marker);
    }
}
