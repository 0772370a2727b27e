/*
 * Holds one tagged constant entry: an index, numeric values, up to three strings and a precomputed
 * hash, chained to other entries through next.
 */
package unnamed;

final class ConstantPoolEntry
{

    int index;
    int tag;
    int intValue;
    long longValue;
    String owner;
    String name;
    String descriptor;
    int hash;
    ConstantPoolEntry next;
    
    ConstantPoolEntry()
    { }

    /**
     * Copies every field except next, so the copy starts unchained under the new index.
     */
    ConstantPoolEntry(int index, ConstantPoolEntry cpe)
    {
        this.index = index;
        tag = cpe.tag;
        intValue = cpe.intValue;
        longValue = cpe.longValue;
        owner = cpe.owner;
        name = cpe.name;
        descriptor = cpe.descriptor;
        hash = cpe.hash;
    }

    final void init(int tag, String owner, String name, String descriptor)
    {
        this.tag = tag;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        switch(tag)
        {
        case 1:
        case 7:
        case 8:
        case 13:
            // The addition binds before the mask, so the mask clears only the sign bit of the sum
            // and the hash is never negative.
            hash = 0x7fffffff & tag + (owner.hashCode());
            break;

        case 12:
            hash = 0x7fffffff & tag + (owner.hashCode() * name.hashCode());
            break;

        default:
            hash = 0x7fffffff & tag + (owner.hashCode() * name.hashCode() * descriptor.hashCode());
            break;
        }
    }

}
