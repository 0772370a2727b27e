package wmt.common.framework;

/** Told when an operation has completed. */
public interface OperationListener {

    void operationCompleted(String name);
}
