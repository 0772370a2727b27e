package unnamed;

/** An item of a table that heads the rows after it. */
final class LabeledItem {
    private final String label;

    LabeledItem(String label) {
        this.label = label;
    }

    final String getLabel() {
        return label;
    }
}
