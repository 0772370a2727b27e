/*
 * Named, growing list of series. The name is null when the no-argument constructor is used, and
 * getMembers returns the live list, so a caller's changes alter the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeGroup
{

    public NodeGroup()
    {
        this(null);
    }

    public NodeGroup(String newName)
    {
        members = new ArrayList();
        name = newName;
    }

    public final String getName()
    {
        return name;
    }

    public final void addSeries(Series member)
    {
        members.add(member);
    }

    public final List getMembers()
    {
        return members;
    }

    private final String name;
    private final List members;
}
