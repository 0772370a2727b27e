/*
 * Shows the rows a provider computes, recomputing when any publisher among its fields changes and
 * going empty while one has no value. Edits change the shown rows at once and queue a write
 * through EditBatch; the write hands the provider the rows and then recomputes.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeHandler;
import unnamed.EditBatch;

/**
 * The rows of a provider, computed again when one of its fields changes; an edit gives the
 * provider the edited rows to write, and shows its rows computed again from what was written.
 */
public class ProviderTable extends TablePublisher implements ChangeHandler {
    private final RowProvider provider;
    /**
     * True while the provider is being given rows, so changes that writing causes don't recompute
     * mid-write.
     */
    private boolean writing;

    public ProviderTable(RowProvider provider) {
        this.provider = provider;
        Dependency fields[] = provider.getFields();
        for(int i = 0; i < fields.length; i++) {
            if(fields[i] instanceof Publisher)
                ((Publisher) fields[i]).addListener(this);
        }
        run();
    }

    public final void run() {
        if(writing)
            return;
        Dependency fields[] = provider.getFields();
        for(int i = 0; i < fields.length; i++) {
            if(fields[i] instanceof Publisher && !((Publisher) fields[i]).hasValue()) {
                // Clears the value instead of showing rows computed from incomplete fields.
                setValue(null);
                return;
            }
        }
        setRows(provider.computeAllocations());
    }

    public final void set(int row, Object field, Object value) {
        List rows = new ArrayList(getRows());
        rows.set(row, getRow(row).set(field, value));
        edit(rows);
    }

    public final void addRow(Row row) {
        List rows = new ArrayList(getRows());
        rows.add(row);
        edit(rows);
    }

    public final void removeRow(int row) {
        List rows = new ArrayList(getRows());
        rows.remove(row);
        edit(rows);
    }

    private void edit(List rows) {
        setRows(rows);
        // flush reads getRows when it runs, so it writes the latest edited rows, not only those of
        // this call.
        EditBatch.whenDone(flush);
    }

    private final Runnable flush = () -> write(getRows());

    private void write(List rows) {
        writing = true;
        try {
            provider.allocate(rows);
        } finally {
            writing = false;
        }
        run();
    }
}
