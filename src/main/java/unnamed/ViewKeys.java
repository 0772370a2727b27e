/*
 * Holds two model keys, one for the logical view and one for the tactical view, both in local
 * scope. The class is never instantiated.
 */
package unnamed;

public final class ViewKeys {
    public static final ModelKey LOGICAL_VIEW = new ModelKey("LOGICAL_VIEW", ModelScopes.LOCAL);
    public static final ModelKey TACTICAL_VIEW = new ModelKey("TACTICAL_VIEW", ModelScopes.LOCAL);

    private ViewKeys() {
    }
}
