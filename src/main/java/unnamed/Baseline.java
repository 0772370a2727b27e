package unnamed;

/**
 * Where a selection column starts counting.
 */
enum Baseline {
    ZERO
}
