package unnamed;

/** A circuit as a screen shows it: complete once both its ends are set. */
public interface Circuit {

    boolean isComplete();
}
