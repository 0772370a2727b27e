/*
 * Wraps a context id; toString gives its text, or "null" when the id is null.
 */
package wmt.common.framework;

public final class SelectedContext {
    private final ContextId context;

    public SelectedContext(ContextId context) {
        this.context = context;
    }

    public final String toString() {
        return String.valueOf(context);
    }
}
