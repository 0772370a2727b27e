package unnamed;

/**
 * Accepts values of several types.
 * 
 */
public interface ValueSink
{
	/**
	 * The overload is chosen by the argument's compile-time type.
	 */
	public void accept(StructuredValue value);

	public void accept(boolean value);

	public void accept(String value);

	public void accept(ChoiceValue value);
}
