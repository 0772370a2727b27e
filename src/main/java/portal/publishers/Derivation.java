package portal.publishers;

/**
 * A value worked out from the publishers that it looks up.
 */
public interface Derivation {

    Object evaluate(EvaluationContext context);
}
