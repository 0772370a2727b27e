/*
 * Declares the tagging values All (0) and Untagged (1), with only Untagged kept in a field, and
 * registers their descriptor under the name Tagging rather than the class name.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class PortTagging extends EnumValue
{
    static
    {
        new PortTagging("All", 0);
        UNTAGGED = new PortTagging("Untagged", 1);
        taggingType = new EnumDescriptor("Tagging", PortTagging.class, new PortTaggingFactory());
    }

    public static final PortTagging UNTAGGED;
    public static final EnumDescriptor taggingType;

    PortTagging(String s, int i)
    {
        super(s, i);
    }
}
