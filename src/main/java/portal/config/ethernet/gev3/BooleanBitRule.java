/*
 * Maps a boolean onto a numeric column of an editable row: read reports whether the stored number
 * is nonzero, and write stores zeroValue or NumericValue.ZERO depending on the flag and on the
 * value already stored.
 */
package portal.config.ethernet.gev3;

import portal.publishers.ColumnKey;
import portal.publishers.EditableRow;
import portal.publishers.ValueBinding;

import unnamed.BooleanValues;
import unnamed.NumericValue;

public final class BooleanBitRule implements ValueBinding {

    private final ColumnKey valueKey;
    private final NumericValue zeroValue;

    public BooleanBitRule(ColumnKey valueKey, NumericValue zeroValue) {
        this.valueKey = valueKey;
        this.zeroValue = zeroValue;
    }

    /**
     * Writing true stores zeroValue only when the stored value is 0; with any other stored value
     * it returns false and leaves the row unchanged, so stored 5 and write true gives false.
     * Writing false always stores NumericValue.ZERO and returns the result of set.
     */
    public final boolean write(EditableRow table, Object value) {
        boolean banPause = ((Boolean) value).booleanValue();
        int oldValue = ((NumericValue) table.get(valueKey))
                .intValue();
        return banPause ? oldValue == 0 ? table.set(valueKey, zeroValue)
                : false : table.set(valueKey, NumericValue.ZERO);
    }

    public final Object read(EditableRow table) {
        return BooleanValues.of(((NumericValue) table.get(
                valueKey)).intValue() != 0);
    }

}
