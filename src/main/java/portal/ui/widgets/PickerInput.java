/*
 * A numeric spinner whose upper limit follows a published maximum and whose edits can be pushed to
 * a target publisher. setDecimals changes the step and the display pattern together, and bind
 * wires the limit before any edits are forwarded.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;
import unnamed.DecimalFormats;

public final class PickerInput {
    /**
     * Starts at 0 with both bounds 0, so the spinner can hold only 0 until bind raises the
     * maximum.
     */
    private final SpinnerNumberModel model = new SpinnerNumberModel(0.0, 0.0, 0.0, 1.0);
    private final JSpinner spinner = new JSpinner(model);

    public final JComponent getComponent() {
        return spinner;
    }

    public final void setDecimals(int decimals) {
        // Step is ten to the minus decimals, e.g. 2 decimals gives a step of 0.01.
        model.setStepSize(Double.valueOf(Math.pow(10, -decimals)));
        spinner.setEditor(new JSpinner.NumberEditor(spinner, DecimalFormats.withPrecision(decimals).toPattern()));
    }

    public final void bind(final Publisher maximum, final Publisher target) {
        ChangeHandler limit = () -> model.setMaximum(Double.valueOf(maximum.hasValue() ? ((Number) maximum.getValue()).doubleValue() : 0));
        maximum.addListener(limit);
        // Applies the current maximum now, because the listener fires only on later changes; a
        // publisher without a value gives a maximum of 0.
        limit.run();
        if(target != null)
            spinner.addChangeListener(e -> target.set(spinner.getValue()));
    }
}
