/*
 * Stand-in for a server on the network, a host that is not rebuilt here. It answers the
 * program's discovery ping ("HOMER" on UDP port 26005) on this machine with the reply that the
 * finder reads: "MARGE", a NUL, then NUL-separated key=value entries.
 */
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

public final class DiscoveryResponder implements Runnable {
    public static final String REPLY = "MARGE\0name=stand-in server\0version=2\0";

    private static DiscoveryResponder running;

    private final DatagramSocket socket;

    private DiscoveryResponder(DatagramSocket socket) {
        this.socket = socket;
    }

    /**
     * Starts answering on 127.0.0.1, once for this process. A port that another process already
     * holds is left to it.
     */
    public static synchronized void startOnce() {
        if (running != null)
            return;
        try {
            running = new DiscoveryResponder(new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 26005)));
        } catch (SocketException e) {
            System.err.println("stand-in server: " + e.getMessage());
            return;
        }
        Thread thread = new Thread(running, "stand-in server");
        thread.setDaemon(true);
        thread.start();
    }

    public void run() {
        byte[] buffer = new byte[64];
        byte[] reply = REPLY.getBytes(StandardCharsets.UTF_8);
        while (true) {
            DatagramPacket ping = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(ping);
                if ("HOMER".equals(new String(buffer, 0, ping.getLength(), StandardCharsets.US_ASCII)))
                    socket.send(new DatagramPacket(reply, reply.length, ping.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }
}
