package unnamed;

/** Marks a value compared field by field through ReflectiveEquality. */
public interface ReflectiveValue {
}
