package unnamed;

/** A value that a view shows. */
interface ViewValue {
}
