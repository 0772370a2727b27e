package wmt.common.framework;

/**
 * Gives the data that models are loaded from.
 */
public interface ModelService {

    DataSet getDataSet(Object source);

    boolean isModelValid();
}
