package portal.publishers;

/** The source's value, kept while the source has none. */
public final class CachingPublisher extends DerivedPublisher {

    public CachingPublisher(Publisher source) {
        super((ValueFunction) in -> in[0].getValue(), source);
    }

    public final void run() {
        if(((Publisher) getInputs()[0]).hasValue())
            super.run();
    }
}
