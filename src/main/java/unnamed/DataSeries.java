/*
 * Publishes the device's modules that hold a given object as plugin keys, rebuilt whenever the
 * followed list of instance keys changes. keyOf builds each module's context key from the device's
 * module definition and description at that instance, and ConnectionPanel uses it to fill its
 * module box.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueSource;

import wmt.common.framework.ContextKey;
import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * The modules of the device that hold an object, as plugin keys, following the device.
 */
public final class DataSeries {
    private final ObjectDefinition def;

    public DataSeries(ObjectDefinition def) {
        this.def = def;
    }

    public final ValueSource valueFor(final ConnectionContext context) {
        return new DerivedPublisher((ValueFunction) inputs -> {
            List keys = (List) inputs[0].getValue(), modules = new ArrayList();
            for(int i = 0; i < keys.size(); i++)
                modules.add(new PluginKey(keyOf(context, ((Key) keys.get(i)).getIndex()), null));
            return modules;
        }, context.follow(def, true));
    }

    static ContextKey keyOf(Connection connection, int instance) {
        // Definition and description are read from the device by object name and instance;
        // String.valueOf makes a missing one read as "null".
        return new ContextKey(new Key(instance), String.valueOf(connection.device.get(ObjectDefinitions.MODULE_DEFINITION.getName(), instance)),
            String.valueOf(connection.device.get(ObjectDefinitions.DESCRIPTION.getName(), instance)));
    }
}
