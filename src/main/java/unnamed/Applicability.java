/*
 * Decides, for a given numeric protocol value, whether something applies to it.
 */
package unnamed;

public interface Applicability {

    boolean applies(NumericValue protocol);
}
