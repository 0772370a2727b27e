/*
 * Describes one managed object (name, numeric id, type code, size, flags) and records each
 * id-to-name pairing in a class-wide map. Two constructor families exist: the non-dynamic ones get
 * the id from ObjectRegistration.register and reuse it as the index, while the dynamic ones take
 * the id from the caller and leave the index at -1 until setIndex. Both write the id into the
 * shared map; a repeated id prints a console notice and then replaces the earlier name. Equality,
 * hashing and ordering rest on the id alone, and equals first looks through DefinitionWrapper
 * layers.
 */
package syviza.definition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import portal.publishers.DefinitionWrapper;
import portal.publishers.TreeItem;

import unnamed.Definition;
import unnamed.EnumDescriptor;
import unnamed.IntBoxing;

public final class ObjectDefinition
    implements Definition, Comparable, TreeItem
{

    /**
     * Class-wide map from boxed object id to name, filled by every constructor; nothing in this
     * class ever removes an entry.
     */
    private static Map registry;

    /**
     * If the id is already present, a notice naming both the old and the new name goes to standard
     * output, and then the put replaces the old name, so the last definition with a given id wins:
     * registering id 7 as a, then as b, leaves b.
     */
    private static void registerObject(int objectId, String name)
    {
        if(registry.containsKey(IntBoxing.box(objectId)))
            System.out.println((new StringBuffer()).append("ObjectDef::ObjectDef ").append(objectId).append(" already created for ").append((String)registry.get(IntBoxing.box(objectId))).append(" but inserting ").append(name).toString());
        registry.put(IntBoxing.box(objectId), name);
    }

    // Only the name and the description are taken over; everything else is fixed
    public ObjectDefinition(String s, boolean flag, byte byte0, int i, int j, boolean flag1, String s1)
    {
        // Delegates to the seven-argument constructor, which reaches the private one, so this
        // definition also gets its id from ObjectRegistration.
        this(s, true, (byte) 2, 32, new Object[] {
            new Integer(0)
        }, true, s1);
    }

    public ObjectDefinition(String name, boolean selectable, byte type, int size, Object arg[], boolean persistent, String description)
    {
        this(name, selectable, type, size, arg, persistent, ((EnumDescriptor) (null)), description);
    }

    public ObjectDefinition(String name, boolean selectable, byte type, int size, Object value[], boolean persistent, String description, byte byte0)
    {
        this(name, false, type, size, value, persistent, ((EnumDescriptor) (null)), description);
        // This is the only constructor that sets defaulted; every other path leaves it false,
        // which is what isDefaulted then reports.
        defaulted = true;
    }

    private ObjectDefinition(String name, boolean selectable, byte type, int size, Object value[], boolean persistent, EnumDescriptor descriptor, String description)
    {
        // Starts at -1 and is overwritten with the registered id below, so definitions built here
        // have an index equal to objectId until setIndex changes it.
        index = -1;
        entries = new ArrayList();
        ObjectRegistration registration = ObjectRegistration.register(name, selectable, type, size, value, persistent);
        objectId = registration.getId();
        this.name = name;
        this.type = type;
        this.size = size;
        index = registration.getId();
        dynamic = false;
        this.selectable = selectable;
        this.persistent = persistent;
        this.descriptor = null;
        // The same duplicate-id notice and overwrite as registerObject, written out inline.
        if(registry.containsKey(IntBoxing.box(objectId)))
            System.out.println((new StringBuffer()).append("ObjectDef::ObjectDef ").append(objectId).append(" already created for ").append((String)registry.get(IntBoxing.box(objectId))).append(" but inserting ").append(name).toString());
        registry.put(IntBoxing.box(objectId), name);
    }

    // Only the name is taken over; id, size and flag are replaced by fixed defaults
    public ObjectDefinition(int id, String s, int i, boolean flag)
    {
        this(10000, s, (byte) 2, -1, true, Subsystem.SNMP, true, "(B_DEFAULT|W_VIEW)");
    }

    /**
     * Dynamic path: the caller chooses the id, nothing goes through ObjectRegistration, and the
     * index stays -1 until setIndex is called.
     */
    public ObjectDefinition(int id, String name, byte type, int size, boolean selectable, Subsystem subsystem, boolean persistent, String description)
    {
        index = -1;
        entries = new ArrayList();
        // Checked only when assertions are enabled; without them, a null name is stored in the
        // registry map unchanged.
        assert name != null;
        objectId = id;
        registerObject(objectId, name);
        this.name = name;
        this.type = type;
        this.size = size;
        this.selectable = selectable;
        dynamic = true;
        this.persistent = persistent;
    }

    public final boolean isSelectable()
    {
        return selectable;
    }

    public final int getObjectId()
    {
        return objectId;
    }

    public final String getName()
    {
        return name;
    }

    public final int getSize()
    {
        return size;
    }

    /** The longest text the object holds: its size. */
    public final int getMaxLength()
    {
        return size;
    }

    public final byte getType()
    {
        return type;
    }

    public final String toString()
    {
        return (new StringBuffer()).append(name).append(":").append(objectId).toString();
    }

    /**
     * Removes DefinitionWrapper layers one at a time and tests identity at each step, so a wrapper
     * around this object equals it. After that, equality needs exactly the same class and the same
     * objectId; name, type and size are ignored.
     */
    public final boolean equals(Object obj)
    {
        // Look through wrappers to the definition they hold
        while(true)
        {
            if(this == obj)
                return true;
            if(!(obj instanceof DefinitionWrapper))
                break;
            obj = ((DefinitionWrapper)obj).getWrapped();
        }
        if(obj != null && getClass() == obj.getClass())
        {
            ObjectDefinition objectdefinition = (ObjectDefinition)obj;
            if(objectId != objectdefinition.objectId)
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    /** The values the object may take: its descriptor's values, else its entries. */
    public final Collection allowedValues()
    {
        return descriptor != null ? descriptor.getValues() : entries;
    }

    public final Collection getEntries()
    {
        // Returns the field's own list, not a copy, so items that callers add show up in
        // allowedValues while no descriptor is set.
        return entries;
    }

    public final int hashCode()
    {
        // Matches equals, which compares only objectId.
        return objectId;
    }

    public final void setIndex(int i)
    {
        // The only way to change the index after construction; dynamic definitions keep -1 until
        // this is called.
        index = i;
    }

    public final int getIndex()
    {
        return index;
    }

    public final int compareTo(Object obj)
    {
        // Any other argument type throws ClassCastException. Ordering is by id: ids 5 and 9 give 5
        // - 9 = -4, so id 5 sorts first.
        obj = (ObjectDefinition)obj;
        return objectId - ((ObjectDefinition) (obj)).objectId;
    }

    public final boolean isDynamic()
    {
        return dynamic;
    }

    public final String getDescription()
    {
        return name;
    }

    public final Object[] getChildren()
    {
        // A definition is a leaf of the tree: callers get null here, not an empty array.
        return null;
    }

    public final boolean isPersistent()
    {
        return persistent;
    }

    public final boolean isDefaulted()
    {
        return defaulted;
    }

    public final EnumDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * The assertions allow either a first assignment or a repeat of the same descriptor, but they
     * run only when assertions are enabled. Once a descriptor is set, allowedValues returns its
     * values instead of entries.
     */
    public final void setDescriptor(EnumDescriptor enumdescriptor)
    {
        assert enumdescriptor != null;
        assert descriptor == enumdescriptor || descriptor == null;
        descriptor = enumdescriptor;
    }

    // Always stores type code 116, whatever is passed
    public final void setType(byte byte0)
    {
        type = 116;
    }

    private final int objectId;
    private final String name;
    private byte type;
    private final int size;
    private final boolean selectable;
    private final boolean persistent;
    private Collection entries;
    private int index;
    private final boolean dynamic;
    private EnumDescriptor descriptor;
    private boolean defaulted;

    static 
    {
        // Created during class initialization, which finishes before any constructor or
        // registerObject call can use the map.
        registry = new HashMap();
    }
}
