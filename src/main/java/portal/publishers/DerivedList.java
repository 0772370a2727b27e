/*
 * Publishes a list copy of the collection its source publishes, refreshed on every source change.
 * While the source has no value, its value is set to null.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ChangeHandler;

/** A list that follows the collection that its source publishes. */
public class DerivedList extends ListPublisher implements ChangeHandler {
    private final Publisher source;

    public DerivedList(Publisher source) {
        this.source = source;
        source.addListener(this);
        run();
    }

    public final void run() {
        setValue(source.hasValue() ? new ArrayList((Collection) source.getValue()) : null);
    }
}
