package portal.publishers;

import java.util.List;

/**
 * A table model that builds its rows from its sources and applies edited rows back to them.
 */
public interface ManagedTable {

    Column[] columns();

    Operand[] sources();

    List buildRows();

    Integer totalRows();

    List apply(List rows);
}
