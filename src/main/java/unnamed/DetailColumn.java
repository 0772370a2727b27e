package unnamed;

/**
 * A column of a detail table: its title and the field of the rows it shows.
 */
class DetailColumn extends Column {

    DetailColumn(String title, Object key) {
        super(title, key);
        width = 75;
    }

    /** The width the column takes; a fixed column keeps it. */
    final void configure(int width, boolean fixed) {
        if(width > 0)
            setWidth(width, fixed);
    }

    protected boolean isEditable() {
        return false;
    }
}
