/*
 * Shows a diagnostic timer's running state as an on/off button. updateButton copies the timer's
 * state onto the button, and updateTimer copies the button's state onto the timer. The timer,
 * button and focus listeners registered in the constructor are each given this view.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public final class DiagnosticTimerView extends BasePanel {
    OnOffButton toggleButton = new OnOffButton();
    DiagnosticTimer timer;
    
    public DiagnosticTimerView(DiagnosticTimer timer) {
        this.timer = timer;
        
        this.timer.addTimerListener(new TimerStateListener(this));
        
        toggleButton.setName("onOffButton");
        // The initial state is taken from the timer, so the button is right before any timer event
        // arrives.
        toggleButton.setOn(this.timer.isRunning());
        toggleButton.addOnOffListener(new OnOffButtonListener(this));
        
        setLayout(new ConstraintLayout());
        add(toggleButton, new LayoutConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        String tooltip = Tooltips.forComponent(this);
        toggleButton.setToolTipText(tooltip);
        
        addFocusListener(new TimerViewFocusListener(this));
        setName("diagnosticControlTimerView");
    }
    
    static void updateButton(DiagnosticTimerView view) {
        view.toggleButton.setOn(view.timer.isRunning());
    }
    
    static void updateTimer(DiagnosticTimerView view) {
        view.timer.setRunning(view.toggleButton.isOn());
    }
}
