/*
 * Something that can be told to bring itself up to date.
 */
package unnamed;

public interface Updatable {
    void update();
}
