package unnamed;

/**
 * Keeps the constraints of the components attached to a container.
 */
public interface ConstraintEnforcer {
}
