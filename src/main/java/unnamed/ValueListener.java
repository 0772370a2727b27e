/*
 * Callback for a text message and for an on or off toggle.
 */
package unnamed;

public interface ValueListener
{
    void onMessage(String message);

    void onToggle(boolean toggledOn);
}
