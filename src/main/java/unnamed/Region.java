package unnamed;

/** A part of a component's area. */
interface Region {
}
