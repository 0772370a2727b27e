package portal.publishers;

import java.util.Collections;

/**
 * The choices of a cell: a list of values, or a filter that tells, with a CellContext of the row
 * and a value, whether the row offers the value.
 */
public class Choices {
    public static final Choices NONE = new Choices(Collections.EMPTY_LIST);

    private final Object source;

    public Choices(Object source) {
        this.source = source;
    }

    public final Object getSource() {
        return source;
    }
}
