package portal.alarms.alarmactions;

import javax.swing.JLabel;

import portal.publishers.Publisher;

import unnamed.ViewUpdater;

/**
 * Keeps the note label in step with the display mode publisher; the panel argument is not stored.
 */
final class ThresholdLabelUpdater implements ViewUpdater
{
    private Publisher state;
    private JLabel thresholdLabel;
    
    ThresholdLabelUpdater(final AlarmActionsPanel p, final Publisher state, final JLabel thresholdLabel) {
        this.state = state;
        this.thresholdLabel = thresholdLabel;
    }
    
    /**
     * The label is hidden only when a mode is present and equals SHOW_ALARM_TREE. When no mode is
     * present, the label stays visible and keeps its previous text.
     */
    public final void updateLabel() {
        this.thresholdLabel.setVisible(!this.state.hasValue() || this.state.getValue() != DisplayMode.SHOW_ALARM_TREE);
        if (this.state.hasValue()) {
            this.thresholdLabel.setText(((DisplayMode)this.state.getValue()).text);
        }
    }
}
