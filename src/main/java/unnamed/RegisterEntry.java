package unnamed;

/** An entry of a register: a text and its value. */
interface RegisterEntry {
}
