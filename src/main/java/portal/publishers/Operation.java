package portal.publishers;

/**
 * A reversible value: operate works it out from the operands, inverse writes a new value back
 * to them.
 */
public interface Operation {

    Operand[] getOperands();

    Object operate();

    void inverse(Object value);
}
