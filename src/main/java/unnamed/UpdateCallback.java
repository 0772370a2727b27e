/*
 * Callback that receives a single notification with no arguments.
 */
package unnamed;

public interface UpdateCallback {

    void onUpdate();
}
