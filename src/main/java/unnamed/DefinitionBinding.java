package unnamed;

import portal.publishers.BindingProvider;
import portal.publishers.DerivedPublisher;
import portal.publishers.ListPublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

/**
 * Binds an identifier to the instances it is one of: it publishes the identifier while the
 * instances hold it, and nothing otherwise.
 */
final class DefinitionBinding extends DerivedPublisher {
    final BindingProvider provider;

    DefinitionBinding(BindingProvider provider, ListPublisher instances, ValuePublisher identifier) {
        super((ValueFunction) inputs -> ((ListPublisher) inputs[0]).getList().contains(inputs[1].getValue()) ? inputs[1].getValue() : null, instances, identifier);
        this.provider = provider;
    }
}
