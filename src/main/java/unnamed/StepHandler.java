package unnamed;

/** The steps of an iterating operation: one per index, each added to the batch that sends it. */
public interface StepHandler {

    Integer[] getIndices();

    void addStep(OperationBatch batch, Integer index, Object target);
}
