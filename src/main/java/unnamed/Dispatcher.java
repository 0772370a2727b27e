/*
 * Something that notifies dispatch listeners and exposes its current state.
 */
package unnamed;

public interface Dispatcher {

    void addListener(DispatchListener listener);

    Object getState();
}
