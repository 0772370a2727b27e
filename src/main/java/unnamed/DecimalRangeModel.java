package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A decimal value between a minimum and a maximum, on a step and a scale, with the pattern that
 * shows it. While enforcing, a value outside the bounds is refused.
 */
public abstract class DecimalRangeModel {
    protected BigDecimal minimum = BigDecimal.ZERO;
    protected BigDecimal maximum = BigDecimal.ZERO;
    protected BigDecimal value = BigDecimal.ZERO;
    private BigDecimal step = BigDecimal.ONE;
    private int scale;
    private boolean enforcing;
    private String pattern;
    private final List listeners = new ArrayList();

    public abstract void setMinimum(BigDecimal minimum);

    public abstract void setMaximum(BigDecimal maximum);

    public final BigDecimal getMinimum() {
        return minimum;
    }

    public final BigDecimal getMaximum() {
        return maximum;
    }

    public final BigDecimal getValue() {
        return value;
    }

    public final BigDecimal getStep() {
        return step;
    }

    public final int getScale() {
        return scale;
    }

    public final void setEnforcing(boolean enforcing) {
        this.enforcing = enforcing;
    }

    public final void setPattern(String pattern) {
        this.pattern = pattern;
        fireChanged();
    }

    /** Sets the step and the scale of the value. */
    public void setScaledValue(BigDecimal step, int scale) {
        this.step = step;
        this.scale = scale;
        fireChanged();
    }

    /** The value on the scale: rounded up for a lower bound (0), down for an upper bound. */
    public BigDecimal normalize(BigDecimal value, int bound) {
        return value.setScale(scale, bound == 0 ? BigDecimal.ROUND_CEILING : BigDecimal.ROUND_FLOOR);
    }

    protected boolean isBelowMinimum(BigDecimal newValue) {
        return enforcing && newValue.compareTo(minimum) < 0;
    }

    protected boolean isAboveMaximum(BigDecimal newValue) {
        return enforcing && newValue.compareTo(maximum) > 0;
    }

    /** Stores the value, rounded to the scale. */
    public void setValidated(BigDecimal newValue) {
        BigDecimal rounded = newValue.setScale(scale, BigDecimal.ROUND_HALF_UP);
        if(rounded.compareTo(value) != 0) {
            value = rounded;
            fireChanged();
        }
    }

    protected final void fireChanged() {
        ChangeEvent event = new ChangeEvent(this);
        for(int i = 0; i < listeners.size(); i++)
            ((ChangeListener) listeners.get(i)).stateChanged(event);
    }
}
