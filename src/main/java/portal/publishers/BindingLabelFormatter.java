package portal.publishers;

/** Gives the label of a bound entry; accepts tells whether it formats the entry for a source. */
public interface BindingLabelFormatter {

    boolean accepts(BoundEntry entry, Object source);

    Object formatLabel(BoundEntry entry);
}
