package unnamed;

import portal.publishers.Publisher;

import wmt.common.framework.AbstractServiceModel;
import wmt.common.framework.ServiceContext;

import syviza.definition.ObjectDefinition;

/** Collects settings of the device at a connection's instance, and tells its listeners when one of them changes there. */
public class SettingsCollector extends AbstractServiceModel {
    private final Publisher settings[];

    public SettingsCollector(ServiceContext context, Connection connection, ObjectDefinition definitions[]) {
        super(context);
        settings = new Publisher[definitions.length];
        for(int i = 0; i < definitions.length; i++) {
            settings[i] = connection.property(definitions[i]);
            settings[i].addListener(() -> notifyModelChangeListeners());
        }
    }

    protected final Publisher setting(int index) {
        return settings[index];
    }
}
