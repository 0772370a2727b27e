/*
 * Something that wraps another object and hands it back on request.
 */
package portal.publishers;

public interface DefinitionWrapper {

    Object getWrapped();
}
