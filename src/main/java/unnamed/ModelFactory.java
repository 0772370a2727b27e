package unnamed;

import wmt.common.framework.DataSet;
import wmt.common.framework.ManagedModel;

/**
 * Makes the model of a key from a data set; options say how.
 */
public interface ModelFactory {

    ManagedModel create(ModelKey key, DataSet data, Object options);
}
