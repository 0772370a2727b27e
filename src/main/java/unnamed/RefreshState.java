package unnamed;

/**
 * The item of a refresh strip that is current, going round its eight items.
 */
final class RefreshState {
    int current = -1;

    final int next() {
        return current = (current + 1) % 8;
    }
}
