package unnamed;

/** A component known by its name and key. */
interface NamedComponent {
}
