package unnamed;

/** May refuse a change. */
interface VetoListener {
}
