package portal.publishers;

import java.util.Map;

/**
 * Points at one row by the values of its fields.
 */
public class Reference {
    final Map fields;

    public Reference(Map fields) {
        this.fields = fields;
    }
}
