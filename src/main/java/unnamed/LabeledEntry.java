package unnamed;

/** A register entry shown by its access text. */
final class LabeledEntry extends NamedValue implements RegisterEntry {

    LabeledEntry(String text, int value) {
        super(text, value);
    }
}
