package unnamed;

/** An alarm as a tree shows it. */
public interface AlarmItem {
    AlarmInstance getAlarmInstance();

    String getName();

    String getToolTipText();

    boolean isRaised();
}
