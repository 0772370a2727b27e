/*
 * Publishes a request state that follows an answer publisher: VALID once it has a value, PENDING
 * while it has none.
 */
package portal.publishers;

import unnamed.ChangeHandler;

/**
 * A request to the device:
 */
public class RequestPublisher extends ValueHolder implements ChangeHandler {
    private final ValuePublisher answer;
    final int period;

    public RequestPublisher(ValuePublisher answer) {
        this(answer, 0);
    }

    public RequestPublisher(ValuePublisher answer, int period) {
        this.answer = answer;
        this.period = period;
        // Listening before the first run keeps the state in step with every later change of the
        // answer.
        answer.addListener(this);
        run();
    }

    public final void run() {
        setValue(answer.hasValue() ? States.VALID : States.PENDING);
    }

    public final Object getState() {
        return getValue();
    }

    public final ValuePublisher getPublisher() {
        return answer;
    }
}
