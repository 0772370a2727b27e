package unnamed;

/**
 * An empty cell that takes the room left over.
 */
public class Spacer extends Filler {
}
