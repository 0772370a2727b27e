/*
 * Publishes, for each module that ModuleInfo.all lists for the connection, a chain from that
 * module up through its owners. The device's table of module definitions and descriptions is only
 * the trigger: each change of it rebuilds the whole list from ModuleInfo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/** Publishes the chain of each circuit module of the device, following the device's modules. */
public final class ContextConverter {
    private ContextConverter() {}

    public static Publisher create(Connection connection) {
        Publisher modules = connection.getTable(new ObjectDefinition[] { ObjectDefinitions.MODULE_DEFINITION, ObjectDefinitions.DESCRIPTION });
        return new DerivedPublisher((ValueFunction) inputs -> {
            List chains = new ArrayList();
            for(Iterator i = ModuleInfo.all(connection).iterator(); i.hasNext();)
                chains.add(chainOf(connection, (ModuleInfo) i.next()));
            return chains;
        }, modules);
    }

    private static ContextChain chainOf(Connection connection, ModuleInfo module) {
        List chain = new ArrayList();
        // Starts at the module itself and steps to its owner, stopping after the first module with
        // an empty owner or after eight entries, so an owner loop cannot run forever; a module
        // under one top module gives a chain of two.
        for(ModuleInfo m = module; chain.size() < 8; m = new ModuleInfo(connection, m.getOwner().getNumber())) {
            // Chain entries carry only their context, with no chain of their own.
            chain.add(new ContextChain(m.getContextId(), null));
            if(m.getOwner().isEmpty())
                break;
        }
        // The outer entry repeats the module's own context, and its chain begins with that same
        // context.
        return new ContextChain(module.getContextId(), (ContextChain[]) chain.toArray(new ContextChain[0]));
    }
}
