package wmt.common.framework;

/** What a combination of values is worked out for. */
public interface EvaluationContext {
}
