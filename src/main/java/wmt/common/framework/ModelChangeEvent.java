package wmt.common.framework;

import java.util.EventObject;

/**
 * A change of a model's state.
 */
public class ModelChangeEvent extends EventObject {

    private String name;

    public ModelChangeEvent(Object model) {
        super(model);
    }

    /** A change that the model names. */
    public ModelChangeEvent(Object model, String name) {
        super(model);
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
