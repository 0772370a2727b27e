/*
 * Reports how many tributaries its settings provide.
 */
package unnamed;

public interface TributarySettings {
    int tributaryCount();
}
