package portal.config.circuits;

import portal.publishers.PublisherChain;
import portal.publishers.Task;

/** The task that bundles the circuits again when what the bundler reads changes. */
final class CircuitBinder implements Task {
    private final CircuitBundler bundler;
    private final PublisherChain chain;

    CircuitBinder(CircuitBundler bundler, PublisherChain chain) {
        this.bundler = bundler;
        this.chain = chain;
    }

    public final void run() {
        bundler.connectBundles();
    }
}
