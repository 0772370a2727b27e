/*
 * Hands out the Connection of whatever implements it, through getModel.
 */
package unnamed;

public interface ModelHolder {

    Connection getModel();
}
