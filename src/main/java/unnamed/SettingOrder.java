/*
 * Wraps a setting's position, which is read directly through the package field.
 */
package unnamed;

public final class SettingOrder {
    final int position;

    public SettingOrder(int position) {
        this.position = position;
    }
}
