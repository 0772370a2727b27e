package portal.publishers;

/**
 * The table of a composite source's rows; edits are written back through the source.
 */
public class CompositeTable extends TableProxy {

    public CompositeTable(CompositeSource source) {
        super(source);
    }
}
