package unnamed;

import java.util.Calendar;

/**
 * Entries one minute apart, the last at the current minute.
 */
public final class DefaultFormatter implements CalendarSource {

    public final Calendar at(TimeModel model, int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MINUTE, index - model.size() + 1);
        return calendar;
    }
}
