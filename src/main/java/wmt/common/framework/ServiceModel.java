/*
 * A ModelChangeSource that adds no methods of its own.
 */
package wmt.common.framework;

public interface ServiceModel extends ModelChangeSource {
}
