package unnamed;

import portal.config.circuits.PortRule;

/**
 * The port rule of a module that sets none of its own.
 */
final class DefaultPortRule implements PortRule {
}
