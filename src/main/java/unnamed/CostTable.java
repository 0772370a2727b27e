package unnamed;

/** Prices circuits. */
public interface CostTable {

    long getCost(Object circuit);
}
