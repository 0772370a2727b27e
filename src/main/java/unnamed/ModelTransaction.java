/*
 * Counts begin calls less end calls in one static counter, changed under the class lock.
 */
package unnamed;

final class ModelTransaction {
    private static int depth;

    private ModelTransaction() {
    }

    static synchronized void begin() {
        depth++;
    }

    static synchronized void end() {
        depth--;
    }
}
