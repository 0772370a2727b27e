package wmt.common.framework;

/** Something that happened to a model. */
public interface FrameworkEvent {
}
