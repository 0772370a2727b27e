package unnamed;

/**
 * A column of one field of the rows, under the title given.
 */
final class FieldDetailColumn extends DetailColumn {

    FieldDetailColumn(String title, Object field, boolean editable) {
        super(title, field);
    }
}
