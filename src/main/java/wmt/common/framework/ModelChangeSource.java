/*
 * Accepts ModelChangeListener registrations; ServiceModel extends it without adding anything.
 */
package wmt.common.framework;

public interface ModelChangeSource {

    void addModelChangeListener(ModelChangeListener listener);
}
