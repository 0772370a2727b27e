/*
 * A final network node made from a key alone, with NetworkNode's default flags.
 */
package wmt.common.framework;

public final class FrameworkNode extends NetworkNode {

    public FrameworkNode(Key key) {
        super(key);
    }
}
