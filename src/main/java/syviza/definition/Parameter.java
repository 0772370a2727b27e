package syviza.definition;

/**
 * A setting of the session, named by its definition.
 */
public interface Parameter {
}
