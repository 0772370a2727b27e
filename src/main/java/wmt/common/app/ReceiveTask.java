/*
 * Reads reply datagrams on the finder's socket until its thread is interrupted or the socket
 * fails. Each reply that parseReply turns into a map is counted and reported with the sender's
 * address.
 */
package wmt.common.app;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Map;

/**
 * Reads replies until interrupted, and reports each one that parses as a server.
 */
final class ReceiveTask implements Runnable {
    private final ServerFinder finder;

    ReceiveTask(ServerFinder finder) {
        this.finder = finder;
    }

    public final void run() {
        byte buffer[] = new byte[1500];
        while(!Thread.currentThread().isInterrupted()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                finder.socket.receive(packet);
            } catch(SocketTimeoutException e) {
                // A receive timeout only loops back, so the interrupt flag is checked again.
                continue;
            } catch(IOException e) {
                return;
            }
            // The copy is cut to this reply's length, because the buffer is reused and may still
            // hold bytes from a longer earlier reply.
            Map entries = finder.parseReply(Arrays.copyOf(buffer, packet.getLength()));
            if(entries != null) {
                finder.count++;
                finder.fireServerFound(new ServerInfo(packet.getAddress(), entries));
            }
        }
    }
}
