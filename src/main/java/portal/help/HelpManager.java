package portal.help;

/**
 * Gives the help of the components that it is handed to.
 */
public interface HelpManager {
}
