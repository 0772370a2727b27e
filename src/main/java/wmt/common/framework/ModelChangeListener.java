/*
 * Callback that receives each event that ModelChangeNotifier fires.
 */
package wmt.common.framework;

public interface ModelChangeListener {

    void modelChanged(ModelChangeEvent event);
}
