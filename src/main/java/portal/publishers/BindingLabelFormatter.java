package portal.publishers;

/** Gives the label of a bound entry. */
public interface BindingLabelFormatter {
}
