/*
 * A Policy subtype that declares no members of its own.
 */
package unnamed;

public interface Preset extends Policy {
}
