package unnamed;

/**
 * Maps a value to another; as a transformer it transforms by its map.
 */
public interface ValueMapper extends Transformer {
    Object map(Object value);

    default Object transform(Object value) {
        return map(value);
    }
}
