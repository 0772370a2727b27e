/*
 * A value holder read and written as an on/off flag; a null or non-Boolean value reads as off.
 */
package unnamed;

import portal.publishers.ValueHolder;

public final class BooleanSetting extends ValueHolder {

    public final boolean isEnabled() {
        return Boolean.TRUE.equals(getValue());
    }

    public final void setEnabled(boolean enabled) {
        setValue(Booleans.valueOf(enabled));
    }
}
