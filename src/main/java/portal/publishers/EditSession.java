package portal.publishers;

/**
 * The edits that a screen makes against one loaded table; each load starts one.
 */
public class EditSession {
}
