package unnamed;

/** Where a time axis has its ticks, how they look, and the rules next to it. */
public interface TickRule {
}
