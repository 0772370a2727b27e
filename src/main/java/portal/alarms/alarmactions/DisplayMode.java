package portal.alarms.alarmactions;

/** What the pane beside the action table shows; text is the note it shows, by its key's name. */
final class DisplayMode {
    static final DisplayMode SHOW_DEFAULT = new DisplayMode("SHOW_DEFAULT");
    static final DisplayMode SHOW_ALARM_TREE = new DisplayMode("SHOW_ALARM_TREE");
    static final DisplayMode SHOW_SEV_THRESHOLD_ENABLED = new DisplayMode("SHOW_SEV_THRESHOLD_ENABLED");

    final String text;

    private DisplayMode(String text) {
        this.text = text;
    }

    public final String toString() {
        return text;
    }
}
