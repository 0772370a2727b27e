package unnamed;

/**
 * What a reset key is submitted for.
 */
enum ResetAction {
    RESET
}
