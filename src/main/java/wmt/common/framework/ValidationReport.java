package wmt.common.framework;

/** Collects the findings of a validation. */
public interface ValidationReport {

    void add(ValidationMessage message);
}
