/*
 * A model that can also report whether it is set.
 */
package portal.publishers;

public interface Property extends Model {

    boolean isSet();
}
