package portal.config.circuits;

import portal.publishers.RowPublisher;

import unnamed.CellEdit;
import unnamed.ValueFilter;

/**
 * Keeps a rule's old text when the edited text does not parse.
 */
final class RowEditFilter implements ValueFilter {
    RowEditFilter(Object rules) {
    }

    public final boolean applies(Object edit) {
        return ((CellEdit) edit).getRow().get(((CellEdit) edit).getColumn()) != null;
    }
}
