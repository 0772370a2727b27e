package unnamed;

/** Marks an immutable value whose equality rests on its fields. */
public interface ValueObject {
}
