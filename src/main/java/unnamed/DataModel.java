package unnamed;

/**
 * A model of table data that matchers are asked about.
 */
public interface DataModel {
}
