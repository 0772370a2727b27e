/*
 * A progress bar comparing the summed numbers of size publishers with the summed numbers of usage
 * publishers. It is labelled by a text publisher or else by the key. bindAux and bindMain both
 * pass their chosen publishers to one private bind, which listens to each of them and draws at
 * once.
 */
package portal.ui.widgets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JProgressBar;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;

/**
 * How much of the bus the circuits use: the sizes in use against the sizes there are.
 */
public final class UsageWidget {
    private final String key;
    private final JProgressBar bar = new JProgressBar();

    public UsageWidget(String key) {
        this.key = key;
        bar.setStringPainted(true);
    }

    public final void bindAux(Publisher sizes, Publisher usage, final Publisher text, Publisher extra) {
        bind(new Publisher[] {sizes}, new Publisher[] {usage}, text);
    }

    public final void bindMain(Publisher sizes, Publisher scaled, Publisher usage, Publisher bidirectional, Publisher capacity) {
        bind(new Publisher[] {sizes, scaled}, new Publisher[] {usage, bidirectional}, null);
    }

    private void bind(final Publisher sizes[], final Publisher usage[], final Publisher text) {
        ChangeHandler show = () -> {
            // The maximum is set before the value, so the value is clamped against the new range.
            // The long sums are cast to int.
            bar.setMaximum((int) sum(sizes));
            bar.setValue((int) sum(usage));
            // Without a text value, key "Bus" with usage 3 and sizes 10 reads "Bus 3 / 10". The
            // numbers are read back from the bar, so a usage above the maximum shows clamped.
            bar.setString(text != null && text.hasValue() ? text.getValue().toString() : key + " " + bar.getValue() + " / " + bar.getMaximum());
        };
        for(int i = 0; i < sizes.length; i++)
            sizes[i].addListener(show);
        for(int i = 0; i < usage.length; i++)
            usage[i].addListener(show);
        if(text != null)
            text.addListener(show);
        show.run();
    }

    private static long sum(Publisher publishers[]) {
        long sum = 0;
        for(int p = 0; p < publishers.length; p++) {
            Object value = publishers[p].getValue();
            // A Map contributes its values and a Collection its elements; any other value, null
            // included, adds nothing.
            Collection values = value instanceof Map ? ((Map) value).values() : value instanceof Collection ? (Collection) value : null;
            if(values != null)
                for(Iterator i = values.iterator(); i.hasNext();) {
                    Object v = i.next();
                    // Non-numbers count as 0, and longValue truncates, e.g. {a=4, b=2.5} adds 6.
                    sum += v instanceof Number ? ((Number) v).longValue() : 0;
                }
        }
        return sum;
    }

    public final JComponent getComponent() {
        return bar;
    }
}
