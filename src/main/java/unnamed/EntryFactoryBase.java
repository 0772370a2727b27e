package unnamed;

/** Makes the entry of an access text and a value. */
public abstract class EntryFactoryBase {

    public abstract Object createEntry(String text, int value);
}
