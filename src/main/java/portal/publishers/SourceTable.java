package portal.publishers;

/** A table of rows that a session follows on the device. */
public interface SourceTable {
}
