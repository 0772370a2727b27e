package wmt.common.gui.utilities;

/** The direction in which something is laid out. */
public interface Orientation {
}
