package portal.publishers;

/**
 * Gives the options that a choice offers, worked out from its sources.
 */
public interface OptionProvider {
}
