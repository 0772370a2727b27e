package unnamed;

import java.awt.Color;
import java.util.Calendar;

/** Where a time axis has its ticks, how they look, and the rules next to it. */
public interface TickRule {

    boolean isTick(Calendar calendar);

    long getPeriodMillis();

    TickRule getNext();

    TickRule getPrevious();

    String getLabel(Calendar calendar);

    Color getColor();
}
