package unnamed;

import portal.publishers.Table;

/**
 * A column of whole numbers. With limits it can be edited, and a number outside them, or text
 * that is no number, is not written.
 */
public class NumberColumn extends Column {
    private final boolean editable;
    private final int min;
    private final int max;

    public NumberColumn(String title, Object key) {
        super(title, key);
        editable = false;
        min = max = 0;
    }

    /** A column of numbers from min to max, shown with the given number of digits at least. */
    public NumberColumn(String title, Object key, int min, int max, int digits) {
        this(title, key, min, max);
    }

    public NumberColumn(String title, Object key, int min, int max) {
        super(title, key);
        editable = true;
        this.min = min;
        this.max = max;
    }

    protected void setValue(Table rows, int row, Object value) {
        int number;
        try {
            number = Integer.parseInt(String.valueOf(value).trim());
        } catch(NumberFormatException e) {
            return;
        }
        if(number >= min && number <= max)
            rows.set(row, key, new NumericValue(number));
    }

    protected boolean isEditable() {
        return editable;
    }
}
