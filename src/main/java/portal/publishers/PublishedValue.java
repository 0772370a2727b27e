/*
 * A value holder that also serves where a ChangeSource is expected.
 */
package portal.publishers;

public class PublishedValue extends ValueHolder implements ChangeSource {
}
