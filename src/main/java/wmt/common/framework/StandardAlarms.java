package wmt.common.framework;

import unnamed.AlarmInstance;

/** The alarms that every device has beside those of its catalog. */
public final class StandardAlarms {
    public static final AlarmInstance ADDITIONAL = new AlarmInstance(0, "ADDITIONAL");

    private StandardAlarms() {}
}
