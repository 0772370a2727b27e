/*
 * Serializable holder of four parallel arrays, each preallocated to 50 entries, plus four int
 * counters that start at zero.
 */
package unnamed;

import java.io.Serializable;

final class RouteTableState implements Serializable
{

    RouteTableState()
    {
        keys = new int[50];
        values = new int[50];
        weights = new double[50];
        limits = new double[50];
    }

    int keys[];
    int values[];
    int count;
    int index;
    int capacity;
    int size;
    double weights[];
    double limits[];
}
