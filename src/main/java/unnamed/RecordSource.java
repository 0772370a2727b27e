/*
 * Publishes the dialog's user table as records: three keys, the table itself as the only view, and
 * one RowRecord per row that has a user name, in row order. It applies no filtering and names no
 * default index, returning null for both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.FieldKey;
import portal.publishers.RecordProvider;
import portal.publishers.RecordTable;
import portal.publishers.RowRecord;
import syviza.definition.Keys;

final class RecordSource implements RecordProvider
{
    private PasswordDialog dialog;
    
    RecordSource(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
    
    @Override
    public final FieldKey[] getRecordKeys() {
        return new FieldKey[] { Keys.USER_NAME, Keys.USER_LEVEL, PasswordDialog.DISPLAY_KEY };
    }
    
    @Override
    public final RecordTable[] getRecordViews() {
        return new RecordTable[] { this.dialog.userRecords };
    }
    
    @Override
    public final List getRecords() {
        final ArrayList<RowRecord> list = new ArrayList<>();
        for (int i = 0; i < this.dialog.userRecords.getRowCount(); ++i) {
            final RowRecord record;
            // rows without a user name are skipped
            if (!((String)(record = new RowRecord(this.dialog.userRecords, i)).get(Keys.USER_NAME)).equals("")) {
                list.add(record);
            }
        }
        return list;
    }
    
    @Override
    public final List filterRecords(final List list) {
        return null;
    }
    
    @Override
    public final Integer getDefaultIndex() {
        return null;
    }
}
