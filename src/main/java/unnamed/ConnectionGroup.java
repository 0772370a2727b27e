/*
 * Groups a primary connection with the array returned by its members() and builds publishers that
 * gather one source from each member. Each build method asks every member for a list or value
 * publisher in array order. It then passes the array to a combiner: a merged instance source, a
 * concatenated list, or a combined value with a constant or a caller-given combination.
 * getAllMembers lists the primary together with its members without naming it twice when it is the
 * sole member.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ConnectionGroup
{
    private final Connection primary;
    private final Connection[] members;
    
    public ConnectionGroup(Connection connection) {
        this.primary = connection;
        // The member array is read once here, and every build method and getMembers use this
        // array.
        this.members = connection.members();
    }

    // merges the instances of every member for the given definitions
    public final portal.publishers.ListPublisher buildSource(syviza.definition.ObjectDefinition[] definitions, portal.publishers.ValueFormatter[] formatters) {
        // sources[i] belongs to members[i], so MergedInstanceSource gets the per-member lists in
        // member order.
        portal.publishers.ListPublisher[] sources = new portal.publishers.ListPublisher[this.members.length];
        for(int count = 0; count < this.members.length; count++)
            sources[count] = this.members[count].instances(definitions);
        return new portal.publishers.DerivedList(new MergedInstanceSource(this,definitions,sources,formatters));
    }
    
    // loop through each connection and get sources from the datasource
    public final portal.publishers.ListPublisher buildSourceFrom(ListSelector dataSource) {
        List list = new ArrayList();
        for(int count = 0; count < this.members.length; count++)
            list.add(dataSource.select(this.members[count]));
        // The selected lists are concatenated in member order, so the first member's items come
        // first.
        return new portal.publishers.DerivedList(new portal.publishers.ConcatenatedList((portal.publishers.ListPublisher[]) list.toArray(new portal.publishers.ListPublisher[0])));
    }

    // combines the value of the given definition from every member
    public final portal.publishers.ValuePublisher buildValue(syviza.definition.ObjectDefinition object, Object identifier) {
        List list = new ArrayList();
        
        for(Connection oidSource : this.members)
            list.add(oidSource.value(object));
        
        // buildValue goes through Combiners.combine, while buildExpression and buildAlternateValue
        // construct a CombinedValue directly with the same kind of ConstantCombination.
        return portal.publishers.Combiners.combine(
                new ConstantCombination(identifier), 
                (portal.publishers.ValuePublisher[]) list.toArray(new portal.publishers.ValuePublisher[0]));
    }

    
    // combines the values selected from every member
    public final portal.publishers.ValuePublisher buildExpression(
            ValueSelector source, 
            Object expression)
    {
        List list = new ArrayList();
        
        for(Connection connection : this.members)
            list.add(
                    source.select(connection));
        
        return new portal.publishers.CombinedValue
        (
                new ConstantCombination(expression), 
                (portal.publishers.Publisher[]) list.toArray(new portal.publishers.ValuePublisher[0])
        );
    }
    
    // combines the values selected from every member with the given combination
    public final portal.publishers.ValuePublisher buildOperation(
            ValueSelector source,
            portal.publishers.Combination a) {
        List members = new ArrayList();
        for(Connection member : this.members)
            members.add(source.select(member));
        // Unlike buildExpression, the caller supplies the combination that merges the member
        // values.
        return new portal.publishers.CombinedValue(a,(portal.publishers.Publisher[]) members.toArray(new portal.publishers.ValuePublisher[0]));
    }
    
    // combines the alternate value of the given definition from every member
    public final portal.publishers.ValuePublisher buildAlternateValue(
            syviza.definition.ObjectDefinition alternate,
            Object identifier) {
        List oids = new ArrayList();
        for(Connection dst : this.members)
        {
            oids.add(dst.alternateValue(alternate));
        }
        return new portal.publishers.CombinedValue(
                new ConstantCombination(identifier),
                (portal.publishers.Publisher[]) oids.toArray(new portal.publishers.ValuePublisher[0]));
    }

    public final Connection getPrimary() {
        return this.primary;
    }

    public final Connection[] getMembers() {
        return this.members;
    }
    
    // the primary followed by the members, unless the primary is the only member
    public final List getAllMembers() {
        // Arrays.equals compares element by element with equals. Primary A with members [A] gives
        // [A] as a fixed-size view of the array; primary A with members [B, C] gives [A, B, C]. A
        // primary that also appears among several members is listed twice.
        if(Arrays.equals(new Connection[] {
                this.primary
        },this.members))
            return Arrays.asList(this.members);
        
        List members = new ArrayList();
        members.add(this.primary);
        members.addAll(Arrays.asList(this.members));
        return members;
    }
    
}
