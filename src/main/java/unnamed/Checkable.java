/*
 * Declares isActive and, when the interface is initialized, creates DEFAULT and constructs a
 * CheckableBootstrap.
 */
package unnamed;

public interface Checkable
{
	public static final Checkable DEFAULT = new DefaultCheckable();
	static boolean initialized = initialize();
	boolean isActive();

	static boolean initialize()
	{
		new CheckableBootstrap();
		return true;
	}
}
