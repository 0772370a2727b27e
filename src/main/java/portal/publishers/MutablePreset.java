package portal.publishers;

/**
 * The fields of a preset while it is built.
 */
public class MutablePreset extends RowBuilder {
}
