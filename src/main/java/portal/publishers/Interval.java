package portal.publishers;

import javax.swing.Timer;

import unnamed.IntervalOption;

/**
 * Counts the polls of a request, one each period times the option's factor.
 */
public final class Interval extends ValueHolder {
    private int polls;

    public Interval(RequestPublisher request, IntervalOption option) {
        new Timer(request.period * option.factor, e -> setValue(Integer.valueOf(++polls))).start();
        setValue(Integer.valueOf(++polls));
    }
}
