package wmt.common.framework;

/**
 * Reports whether something is active.
 */
public interface ActiveState {

    boolean isActive();
}
