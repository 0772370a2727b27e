package unnamed;

/** A connection entry: a name and its connection count; the description is not kept. */
final class NamedConnectionEntry extends NamedValue implements ConnectionEntry {

    NamedConnectionEntry(String name, int count, String description) {
        super(name, count);
    }
}
