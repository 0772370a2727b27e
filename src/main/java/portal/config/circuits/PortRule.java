package portal.config.circuits;

/**
 * How the ports of a kind are laid out on a module.
 */
public interface PortRule {
}
