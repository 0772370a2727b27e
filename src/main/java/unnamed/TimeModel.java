/*
 * Declares a single count of entries.
 */
package unnamed;

public interface TimeModel {
    int size();
}
