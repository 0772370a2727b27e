/*
 * Ignores its parameters: saves the source table with PortRuleSet.EMPTY_CODEC, then reads the
 * save-action publisher's value, and returns a fresh set from PortRuleSet.newSortedSet.
 */
package portal.config.ethernet.gev3;

import portal.publishers.BeanModelFunction;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;

/** Saves the schedules as a side effect of the update function */
final class ConfigSaveFunction implements BeanModelFunction {
    private Publisher saveAction;
    private TablePublisher source;
    ConfigSaveFunction(TablePublisher schedules,Publisher tps) {
        this.source = schedules;
        this.saveAction = tps;
    }
    public Object apply(Publisher[] p) {

        PortRuleSet.EMPTY_CODEC.save(source);
        saveAction.getValue();
        return PortRuleSet.newSortedSet();
    }
}
