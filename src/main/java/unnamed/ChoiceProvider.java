package unnamed;

/** Gives the choices of an item, given the choice selected before it. */
interface ChoiceProvider {
}
