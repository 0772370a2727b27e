package wmt.common.gui.utilities;

/**
 * Gives the text of a value; no value is shown as empty, or as "-" where asked.
 */
public class ValueFormatter {

    public String format(Object value, boolean showNone) {
        return value == null ? (showNone ? "-" : "") : value.toString();
    }
}
