package unnamed;

/** An entry of a connection list: a name and its number of connections. */
interface ConnectionEntry {
}
