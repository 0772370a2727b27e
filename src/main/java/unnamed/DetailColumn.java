package unnamed;

/**
 * A column of a detail table: its title and the field of the rows it shows.
 */
class DetailColumn {
    final String title;
    final Object key;
    int width = 75;

    DetailColumn(String title, Object key) {
        this.title = title;
        this.key = key;
    }

    /** The width the column takes; a fixed column keeps it. */
    final void configure(int width, boolean fixed) {
        if(width > 0)
            this.width = width;
    }
}
