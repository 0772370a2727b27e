/*
 * Supplies record keys, table views, records, a filter over records and a default index.
 */
package portal.publishers;

import java.util.List;

/**
 * Provides records:
 */
public interface RecordProvider {

    FieldKey[] getRecordKeys();

    RecordTable[] getRecordViews();

    List getRecords();

    List filterRecords(List records);

    Integer getDefaultIndex();
}
