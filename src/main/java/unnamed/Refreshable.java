/*
 * Declares one callback, refresh, taking no arguments and returning nothing.
 */
package unnamed;

public interface Refreshable
{
  public void refresh();
}
