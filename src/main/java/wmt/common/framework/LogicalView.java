/*
 * Wraps a single public, final key that is fixed at construction.
 */
package wmt.common.framework;

public final class LogicalView {
    public final Key farEnd;

    public LogicalView(Key farEnd) {
        this.farEnd = farEnd;
    }
}
