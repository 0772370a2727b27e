/*
 * Holds an int array and reads its elements by index.
 */
package unnamed;

public final class IntTuple {
    private final int values[];

    public IntTuple(int values[]) {
        this.values = values;
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public final int get(int i) {
        return values[i];
    }
}
