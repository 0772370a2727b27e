/*
 * Produces a list of connector lines that join components sharing a group. The groups come from an
 * index source built from the connection. Each group with two or more members takes the next
 * palette color, and every pair of its members found in the component map is joined by a line.
 * getOperands names the component map and the group source, which are the inputs operate reads.
 */
package portal.diagnostics.ethernet;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import portal.config.ethernet.gev3.PolicerScheduleModel;
import portal.publishers.Operation;
import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

import unnamed.Connection;
import unnamed.ConnectorLine;
import unnamed.LineStyle;

final class ComponentPairOperation
    implements Operation
{

    private final LineStyle stroke;
    private final ValuePublisher componentMap;
    private final ValuePublisher groups;
    private final Color colors[];

    public ComponentPairOperation(ValuePublisher components, Connection connection, LineStyle style, Color... palette)
    {
        colors = palette;
        // Base line style at width 1.2; operate only changes its color per group.
        stroke = style.withWidth(1.2F).build();
        componentMap = components;
        groups = PolicerScheduleModel.createIndexSource(connection);
    }

    public final Publisher[] getOperands()
    {
        return (new Publisher[] {
            componentMap, groups
        });
    }

    public final Object operate()
    {
        ArrayList arraylist = new ArrayList();
        int i = 0;
        List list = (List)groups.getValue();
        Iterator iterator = list.iterator();
        List group;
        do
        {
            if(!iterator.hasNext())
                break;
            group = (List)iterator.next();
            // Single-member groups draw nothing and do not use up a color.
            if(group.size() > 1)
            {
                // Colors cycle through the palette: with two colors, the first three multi-member
                // groups get colors 0, 1 and 0. The palette must not be empty once such a group
                // exists.
                Color color = colors[i++ % colors.length];
                LineStyle line = stroke.withColor(color);
                // connect every pair of components in the group
                for(int j = 0; j < group.size(); j++)
                {
                    JComponent first = (JComponent)((Map)componentMap.getValue()).get(group.get(j));
                    if(first != null)
                    {
                        // Starting k at j + 1 joins each unordered pair once, so a group of three
                        // present components gives three lines.
                        for(int k = j + 1; k < group.size(); k++)
                        {
                            JComponent second = (JComponent)((Map)componentMap.getValue()).get(group.get(k));
                            if(second != null)
                                arraylist.add(new ConnectorLine(first, second, line));
                        }
                    }
                }
            }
        } while(true);
        return arraylist;
    }

    /**
     * Ignores its argument; the line list is never written back to the inputs.
     */
    public final void inverse(Object obj)
    {
    }

}
