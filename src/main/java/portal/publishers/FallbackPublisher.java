package portal.publishers;

/** The value of its source, or the fallback while the source has none. */
public class FallbackPublisher extends ValueHolder implements unnamed.ChangeHandler {
    private final Publisher source;
    private final Object fallback;

    public FallbackPublisher(Publisher source, Object fallback) {
        this.source = source;
        this.fallback = fallback;
        source.addListener(this);
        run();
    }

    public final void run() {
        setValue(source.hasValue() ? source.getValue() : fallback);
    }
}
