package wmt.common.framework;

/** Tells a view that the state of what it shows has changed. */
public class StateEvent extends java.util.EventObject {

    public StateEvent(Object source) {
        super(source);
    }
}
