/*
 * An integer slider whose bounds, tick spacing, value and enabled state follow six publishers, and
 * whose settled moves go back to the value publisher. One watcher reapplies every property on the
 * event thread whenever any of the six changes.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JSlider;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

/** A slider over a value between published bounds, movable while both flags are true. */
public class SliderField implements ViewProvider {
    private final JSlider slider = new JSlider();

    public final void bind(final Publisher min, final Publisher max, final Publisher step, final ValuePublisher value, final Publisher enabled, final Publisher editable) {
        new PublisherWatcher().watchAll(new Publisher[] { min, max, step, value, enabled, editable }, slider, () -> {
            slider.setMinimum(number(min));
            slider.setMaximum(number(max));
            slider.setMinorTickSpacing(number(step));
            slider.setValue(number(value));
            // Enabled only while both flags hold Boolean.TRUE; a missing or non-Boolean flag
            // disables it.
            slider.setEnabled(Boolean.TRUE.equals(enabled.getValue()) && Boolean.TRUE.equals(editable.getValue()));
        });
        slider.addChangeListener(e -> {
            // Writes back only after dragging ends, only when the value publisher has a value, and
            // only when it differs, so the watcher's own setValue is not echoed back.
            if(!slider.getValueIsAdjusting() && value.hasValue() && slider.getValue() != number(value))
                value.set(Integer.valueOf(slider.getValue()));
        });
    }

    /**
     * A missing value reads as 0, and intValue truncates, e.g. 2.7 becomes 2.
     */
    private static int number(Publisher publisher) {
        return publisher.hasValue() ? ((Number) publisher.getValue()).intValue() : 0;
    }

    public final JComponent getView() {
        return slider;
    }

    public final JComponent getFocusComponent() {
        return slider;
    }
}
