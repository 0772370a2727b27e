package unnamed;

/** What holds a swatch or a similar part. */
interface Owner {
}
