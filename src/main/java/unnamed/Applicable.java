package unnamed;

/**
 * A policy that is applied to a table row.
 */
public interface Applicable extends Policy {
}
