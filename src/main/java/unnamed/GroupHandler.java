/*
 * Receives a new state through update, and a request through refresh.
 */
package unnamed;

public interface GroupHandler {

    void update(Object state);

    void refresh();
}
