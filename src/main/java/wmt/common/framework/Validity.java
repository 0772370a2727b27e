package wmt.common.framework;

/** Whether a row is valid, and why not. */
public interface Validity extends CellElement {

    boolean isValid();

    String getMessage();
}
