package portal.publishers;

import java.util.List;

/**
 * Builds the rows of a table from its sources; TableProxy runs it again whenever a source changes.
 */
public interface PublisherBuilder {

    Publisher[] sources();

    Integer fallback();

    List merge(List publishers, Object current);

    /** The rows, given the table's typed view. */
    List buildPublishers(Object template);
}
