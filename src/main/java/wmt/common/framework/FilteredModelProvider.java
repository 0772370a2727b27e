/*
 * Declares a single call that returns a raw, untyped list of models.
 */
package wmt.common.framework;

import java.util.List;

public interface FilteredModelProvider {

    List getFilteredModels();
}
