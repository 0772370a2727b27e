package portal.config.circuits;

import java.util.function.Consumer;

import portal.publishers.Row;
import portal.publishers.RowBinder;
import portal.publishers.RowPredicate;

/**
 * Shows the connections of the port chosen in the ports table; the table lists the ports whose
 * extra-port allowance suits the view.
 */
final class TableUpdateHandler implements RowPredicate, Consumer {
    private final CircuitConfigView view;

    TableUpdateHandler(CircuitConfigView view) {
        this.view = view;
    }

    public final boolean applies(RowBinder row) {
        return new StateMatchFilter(view).applies(row);
    }

    public final void accept(Object row) {
        view.updateConnection(view.getConnectionPublisher(), ((CircuitPort) ((Row) row).get(CircuitRows.PORT)).getConnectable());
    }
}
