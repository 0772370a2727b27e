package wmt.common.framework;

import java.util.EventObject;

/**
 * A change of a model's state.
 */
public class ModelChangeEvent extends EventObject {

    public ModelChangeEvent(Object model) {
        super(model);
    }
}
