/*
 * Renders an array as text through Arrays.toString, so a null array gives "null".
 */
package unnamed;

import java.util.Arrays;

public final class ArrayStrings {

	private ArrayStrings() {}

	public static String format(Object values[]) {
		return Arrays.toString(values);
	}
}
