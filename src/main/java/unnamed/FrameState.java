package unnamed;

/**
 * The stack map frame of a basic block: the label that starts the block owns it.
 */
final class FrameState
{
    BranchLabel owner;
}
