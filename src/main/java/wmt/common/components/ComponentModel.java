package wmt.common.components;

/** The model of a component's fields. */
public interface ComponentModel extends FieldGroup {
}
