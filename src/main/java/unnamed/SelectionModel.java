package unnamed;

/**
 * What is selected out of a set of choices.
 */
public interface SelectionModel {
    boolean isSelected(Object choice);
}
