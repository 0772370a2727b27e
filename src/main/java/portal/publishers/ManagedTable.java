package portal.publishers;

import java.util.List;

/**
 * A table model that builds its rows from its sources and applies edited rows back to them.
 */
public interface ManagedTable {

    Operand[] sources();

    List buildRows();

    List apply(List rows);
}
