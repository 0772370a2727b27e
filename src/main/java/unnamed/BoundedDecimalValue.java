/*
 * A decimal range model that keeps minimum ≤ value ≤ maximum and also holds a step and a scale. In
 * clamped mode the bounds are stored without normalizing, normalize snaps values onto the step
 * grid, and the minimum check uses the minimum floored to the scale. setValidated applies a value,
 * then puts back the old one and throws if the result falls outside the bounds.
 */
package unnamed;

import java.math.BigDecimal;

public final class BoundedDecimalValue extends DecimalRangeModel {

	private final boolean clamped;
	
	public BoundedDecimalValue(BigDecimal min, BigDecimal max, BigDecimal val, int i, boolean flag) {
		// Delegates with the given scale and enforcing flag, clamping off.
		this(min, max, val, i, flag, false);
	}
	
	public BoundedDecimalValue(BigDecimal min, BigDecimal max, BigDecimal val, int i, boolean flag,
			boolean clamped) {
		// Assigned first because the overriding setMinimum and setMaximum called below read it.
		this.clamped = clamped;
		
		if (min.compareTo(max) > 0) {
			throw new IllegalArgumentException("minimum > maximum");
		} else {
			// Seeds the value with the minimum through the parent, skipping this class's bound
			// checks.
			super.setValidated(min);
			// Enforcing is switched on only when not clamped.
			boolean flagDisabled = flag && !this.clamped;
			int k = i;
			BigDecimal newStep = val;
			BigDecimal newMaximum = max;
			BigDecimal newMinimum = min;
			DecimalRangeModel absparam = this;
			setScaledValue(newStep, k);
			absparam.setMinimum(newMinimum);
			absparam.setMaximum(newMaximum);
			absparam.setEnforcing(flagDisabled);
		}
	}

	public final void setMinimum(BigDecimal minimum) {
		if (!clamped) {
			minimum = normalize(minimum, 0);
		}
		
		if (!minimum.equals(this.minimum)) {
			this.minimum = minimum;
			// Pushes the maximum and the value up so the order holds; a minimum of 5 with a
			// maximum of 3 makes the maximum 5. BigDecimal.equals is scale-sensitive, so changing
			// 1.0 to 1.00 counts as a change.
			maximum = minimum.max(maximum);
			value = minimum.max(value);
			fireChanged();
		}
	}
	
	public final void setMaximum(BigDecimal maximum) {
		if (!clamped) {
			maximum = normalize(maximum, 1);
		}
		
		if (!maximum.equals(this.maximum)) {
			this.maximum = maximum;
			minimum = maximum.min(minimum);
			value = maximum.min(value);
			fireChanged();
		}
	}
	
	public final void setScaledValue(BigDecimal step, int i) {
		// The step is compared numerically and the scale exactly, so the parent is called only on
		// a real change.
		if (getStep().compareTo(step) != 0 || i != getScale()) {
			super.setScaledValue(step, i);
		}
	}
	
	public final BigDecimal snapToStep(BigDecimal value) {
		// Counts steps from the minimum, rounding down (3 is ROUND_FLOOR). That count is returned
		// when it lands exactly, otherwise the rounded-up count (2 is ROUND_CEILING). With minimum
		// 0, step 2 and scale 0, value 4 gives 2 and value 5 gives 3.
		BigDecimal div = value.subtract(getMinimum()).divide(getStep(), getScale(), 3);
		BigDecimal md = div.multiply(getStep()).add(getMinimum());
		
		if (value.compareTo(md) == 0) {
			return div;
		} else {
			return value.subtract(getMinimum()).divide(getStep(), getScale(), 2);
		}
	}
	
	/*
	 * When clamped, the value is snapped onto the step grid above the minimum.
	 */
	public final BigDecimal normalize(BigDecimal value, int i) {
		if (!clamped) {
			return super.normalize(value, i);
		} else {
			int scale = getScale();

			// Turns the step count back into a value and floors it to the scale: with minimum 0,
			// step 2 and scale 0, value 5 becomes 6.
			BigDecimal ret = snapToStep(value).multiply(getStep()).add(getMinimum());
			ret = ret.setScale(scale, 3);
			return ret;
		}
	}
	
	protected final boolean isBelowMinimum(BigDecimal newValue) {
		if (!clamped) {
			return super.isBelowMinimum(newValue);
		} else {
			if (newValue.compareTo(minimum.setScale(getScale(), 3)) < 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	public final void setValidated(BigDecimal newValue) {
		BigDecimal old = getValue();
		
		super.setValidated(newValue);
		
		if (isAboveMaximum(getValue())) {
			// The rollback goes through the parent and so bypasses these bound checks.
			super.setValidated(old);
			throw new AboveMaximumException((new StringBuffer()).append("newValue = ").append(newValue).append(" Max = ").append(getMaximum()).toString());
		}
		
		if (isBelowMinimum(getValue())) {
			super.setValidated(old);
			throw new BelowMinimumException((new StringBuffer()).append("newValue = ").append(newValue).append(" Min = ").append(getMinimum()).toString());
		}
		
		if (newValue.compareTo(getValue()) != 0) {
			fireChanged();
		}
	}

}
