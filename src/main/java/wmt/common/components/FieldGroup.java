package wmt.common.components;

/** A group of fields that a form shows together. */
public interface FieldGroup {
}
