/*
 * Makes a holder that follows the first source while it has a value and the second otherwise,
 * updated when either changes.
 */
package portal.publishers;

import unnamed.ChangeHandler;

public final class SourceUtil {
    private SourceUtil() {}

    public static ValueSource chain(final ValueSource first, final ValueSource second) {
        final ValueHolder chained = new ValueHolder();
        ChangeHandler follow = () -> chained.setValue(first.hasValue() ? first.getValue() : second.getValue());
        first.addListener(follow);
        second.addListener(follow);
        // Sets the starting value before any change arrives.
        follow.run();
        return chained;
    }
}
