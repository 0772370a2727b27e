/*
 * Creates register entries as LabeledEntry objects built from the given access text and access
 * value.
 */
package unnamed;

final class EntryFactory 
    extends EntryFactoryBase
{
    public final RegisterEntry createEntry(
            String accessText,
            int accessValue) {
        return new LabeledEntry(
                accessText,
                accessValue);
    }
}
