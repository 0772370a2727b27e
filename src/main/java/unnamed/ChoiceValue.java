package unnamed;

/**
 * A value chosen from a list.
 */
public interface ChoiceValue {
}
