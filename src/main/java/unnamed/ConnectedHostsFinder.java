/*
 * Reads a device's list of connected hosts one index at a time and returns it as a sorted, grouped
 * block of text. getConnectedHostList sends one GGET request per index through the Request client
 * and collects each returned address until the device reports the end-of-list status or a request
 * fails. The collected addresses are then resolved to host names and sorted so that duplicates sit
 * together. formatHostList prints each distinct name once, with a count of its connections.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import syviza.definition.Attribute;

public final class ConnectedHostsFinder
{

    public ConnectedHostsFinder(Request a)
    {
        client = a;
    }

    public final String getConnectedHostList()
    {
        ConnectedHostsFinder afhlistreader = this;
        List list = new ArrayList();
        int  cur_index = 0;
        do
        {
            // The counter is incremented before the first request, so indexes start at 1.
            cur_index++;

            OperationBatch operationbatch = new OperationBatch();

            operationbatch.add(new OctetStringValue(Session.CURRENT,
                            Attribute.CONNECTED_HOST, cur_index));


            operationbatch = afhlistreader.client.send(operationbatch,
                            RequestMode.of(RequestType.GGET), 30000);

            System.out.println("ConnectedHostList::getListOfConnectedHosts " + operationbatch);

            // error status 33 marks the end of the host list
            if (operationbatch != null && operationbatch.hasError(33))
            {

               System.out.println("ConnectedHostList::getListOfConnectedHosts end of list");

                String[] hostnames;

                Arrays.sort(hostnames = ConnectedHostsFinder.resolveHostNames((HostAddress[]) list
                        .toArray(new HostAddress[list.size()])));

                String s = ConnectedHostsFinder.formatHostList(hostnames);

                return s;

            }

            // A null reply or any other error ends the loop early; the hosts gathered so far are
            // still resolved and formatted after the loop, so the caller gets a partial list
            // rather than an exception.
            if (operationbatch == null || (operationbatch.hasErrors() && !operationbatch.hasError(33)))
            {

                System.out.println("Error while receiving client information: "
                        + (operationbatch == null ? "no response" : operationbatch.getError().getDescription())
                        + ". Returning hosts read so far.");

                break;

            }

            HostAddress hostaddress = HostAddress.fromOctets(((OctetStringValue) operationbatch
                            .getValues()[0]).getOctets());

            if (!hostaddress.toString().equals("0.0.0.0"))
                list.add(hostaddress);

        }
        while (true);

        String[] readhostnames = ConnectedHostsFinder.resolveHostNames((HostAddress[]) list
                .toArray(new HostAddress[list.size()]));
        Arrays.sort(readhostnames);
        return ConnectedHostsFinder.formatHostList(readhostnames);

    }

    /**
     * Walks the sorted array in runs of equal strings, with j counting how far the current name
     * repeats. For {a, a, b}, i = 0 gives j = 2, so the line for a ends with " - 2 connections"; i
     * then jumps to 2 and b gets a line with no count. Each entry starts with a newline and eight
     * spaces, and an empty array yields an empty string.
     */
    private static String formatHostList(String as[])
    {
        StringBuffer stringbuffer = new StringBuffer();
        int i = 0;
        do
        {
            if (i >= as.length)
                return stringbuffer.toString();
            String s = as[i];
            int j = 1;
            for (; i + j < as.length && s.equals(as[i + j]); j++);
            stringbuffer.append("\n        ");
            stringbuffer.append(s);
            if (j > 1)
            {
                stringbuffer.append(" - ");
                stringbuffer.append(j);
                stringbuffer.append(" connections");
            }
            i += j;
        }
        while (true);
    }

    /**
     * Resolves each address with an InetAddress lookup; when that throws UnknownHostException the
     * address's own text is kept, so the output always has one entry per input, in the same order.
     */
    private static String[] resolveHostNames(HostAddress as[])
    {
        String as1[] = new String[as.length];
        for (int i = 0; i < as.length; i++)
        {
            HostAddress hostaddress = as[i];
            try
            {
                as1[i] = InetAddress.getByName(
                hostaddress.toString()).getHostName();
            }
            catch (UnknownHostException unknownhostexception)
            {
                as1[i] = hostaddress.toString();
                unknownhostexception.printStackTrace();
            }
        }

        return as1;
    }

    private Request client;

}
