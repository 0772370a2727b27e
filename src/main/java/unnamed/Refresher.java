/*
 * An Updatable whose update just calls refresh, which implementers supply.
 */
package unnamed;

public interface Refresher extends Updatable {

    void refresh();

    default void update() {
        refresh();
    }
}
