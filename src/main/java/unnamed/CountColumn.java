package unnamed;

import portal.publishers.Table;

/** A column of counts: whole numbers from 0 up; other text is refused. */
public class CountColumn extends TextColumn {

    public CountColumn(String title, Object key) {
        super(title, key, true);
    }

    protected void setValue(Table rows, int row, Object value) {
        String text = String.valueOf(value).trim();
        if(text.matches("\\d{1,9}"))
            super.setValue(rows, row, Integer.valueOf(text));
    }
}
