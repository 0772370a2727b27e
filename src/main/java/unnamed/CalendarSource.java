/*
 * Supplies the Calendar for an index of a TimeModel.
 */
package unnamed;

import java.util.Calendar;

public interface CalendarSource {
    Calendar at(TimeModel model, int index);
}
