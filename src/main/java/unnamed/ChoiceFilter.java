package unnamed;

import portal.config.circuits.ActivePortFilter;
import portal.publishers.RowBinder;
import portal.publishers.RowPredicate;

/**
 * While the choice is made, lets only the active ports through.
 */
public final class ChoiceFilter implements RowPredicate {
    private final FilterChoice choice;

    public ChoiceFilter(FilterChoice choice) {
        this.choice = choice;
    }

    public final boolean applies(RowBinder row) {
        return !choice.isSelected() || new ActivePortFilter().applies(row);
    }
}
