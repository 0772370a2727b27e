package unnamed;

/**
 * A control flow edge from a label to its successor, in a list of the label's edges.
 */
final class Edge
{
    int info;
    BranchLabel successor;
    Edge next;
}
