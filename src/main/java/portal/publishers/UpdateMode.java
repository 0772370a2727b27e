/*
 * Declares the update modes, of which STANDARD is the only one.
 */
package portal.publishers;

public enum UpdateMode {
    STANDARD
}
