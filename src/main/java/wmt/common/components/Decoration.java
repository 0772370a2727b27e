package wmt.common.components;

/** Paints around or over a display component. */
public interface Decoration {
}
