/*
 * Rejects a call whose arguments include a null, naming the zero-based position of the first null
 * found.
 */
package unnamed;

final class ArgumentChecks {

    private ArgumentChecks() {
    }

    static void checkArguments(Object... arguments) {
        for(int i = 0; i < arguments.length; i++)
            if(arguments[i] == null)
                throw new IllegalArgumentException("Argument " + i + " is null");
    }
}
