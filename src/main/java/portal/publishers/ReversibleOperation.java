package portal.publishers;

/** An operation over value sources, whose value can be written back. */
public interface ReversibleOperation extends Operation {

    ValueSource[] getOperands();
}
