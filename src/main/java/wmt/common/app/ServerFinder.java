/*
 * Finds servers by broadcasting a HOMER datagram and reading replies that begin with a MARGE
 * header. start launches a maintenance task, binds a local UDP socket, and then launches ping and
 * receive tasks. Each task gets this finder, so they share its socket, lock and listeners.
 * parseReply turns a reply into a key/value map, and listeners hear of results through
 * fireServerFound and notifyListeners. stop interrupts and joins the receive and ping threads
 * before it closes the socket.
 */
package wmt.common.app;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Checks;
import unnamed.FilePath;
import unnamed.Messages;
import unnamed.VersionFile;

/**
 * Finds servers on the local network by UDP broadcast.
 **/
public final class ServerFinder {

    /* exclusive upper bound of the local ports tried when binding */
    private int port=26099;

    /**
     * Pings go to this address on port 26005. The setting wmt.finder.address replaces the
     * broadcast address.
     */
    String broadcastAddress=System.getProperty("wmt.finder.address","255.255.255.255");

    /**
     * Read or changed only while lock is held, so a listener added during a dispatch waits until
     * the dispatch ends.
     */
    final List listeners=new ArrayList();

    /**
     * Null after the no-argument constructor; the other constructor rejects null.
     */
    final FilePath installDir;

    private Thread listenThread;
    private Thread maintThread;
    
    Object lock=new Object(); 

    /**
     * Stays null until a bind succeeds; stop closes it and sets it back to null.
     */
    DatagramSocket socket;

    private Thread pingThread;

    public ServerFinder() {
        installDir=null;
    }

    public ServerFinder(FilePath installDir) {
        Checks.notNull(installDir);
        this.installDir=installDir;
    }

    public final void start() {

        // With assertions on, a second call to start fails here, because the first call sets
        // listenThread.
        assert listenThread==null;

        try {
            maintThread=new Thread(new MaintenanceTask(this),"WmtFinder maint");
            maintThread.start();

            this.bindSocket();

            pingThread=new Thread(new PingTask(this),Messages.FINDER_PING_THREAD.format(new String[0]));
            pingThread.start();

            listenThread=new Thread(new ReceiveTask(this),Messages.FINDER_LISTEN_THREAD.format(new String[0]));
            listenThread.start();
        } catch(SocketException e) {
            e.printStackTrace();
            notifyListeners();
        }

    }

    public final void stop() {
        final DatagramSocket oldSocket;
        try {
            if(listenThread!=null) {
                // Each thread is joined before the finally block closes the socket it uses, and
                // the socket is closed even if this wait is interrupted.
                listenThread.interrupt();
                listenThread.join();
            }
            if(pingThread!=null) {
                pingThread.interrupt();
                pingThread.join();
            }
        } catch(InterruptedException e) {
            e.printStackTrace();
        } finally {
            if(socket!=null) {
                oldSocket=socket;
                oldSocket.close();
                socket=null;
            }
        }
    }

    /**
     * Binds the socket to the first free local port of the range.
     **/
    private void bindSocket()
        throws SocketException {
        // Tries ports 26006 through 26098 in order and keeps the first one that binds. A failure
        // is printed only for the last port, so a range where every port is busy gives a single
        // message.
        for(int port0=26006;port0<port;port0++) {
            try {

                socket=new DatagramSocket(new InetSocketAddress(port0));
                break;
            } catch(BindException e) {
                if(port0+1==port)
                    System.err.println("WmtFinder:"+e.getMessage());
            } catch(SocketException e) {
                if(port0+1==port)
                    System.err.println("WmtFinder:"+e.getMessage());
            } catch(NullPointerException e) {
                System.out.println("rcrrrNullPointer Somewhere:"+e.getMessage());
                e.printStackTrace();
            }
        }

        if(socket==null) {
            System.err.println(Messages.FINDER_NO_SOCKET.format(new String[0]));
            return;
        }

        // Each receive on the socket then waits at most 100 ms before it throws
        // SocketTimeoutException.
        socket.setSoTimeout(100);

    }

    /**
     * Splits the bytes after the six-byte header into NUL-separated UTF-8 entries. A NUL right
     * after '=' keeps the entry open, and the next segment joins it. So MARGE, NUL, name=, NUL,
     * srv, NUL, port=1, NUL yields name=srv and port=1.
     */
    private static List parseEntries(byte[] data) {
        List entries=new ArrayList();
        try {
            StringBuffer sb=new StringBuffer();
            int start="MARGE".length()+1;

            int offset=0;
            for(offset=start;offset<data.length;offset++) {
                byte b=data[offset];
                if(b==0) {
                    if(offset>1&&data[offset-1]=='=') {
                        sb.append(new String(data,start,offset-start,"UTF-8"));
                        start=offset+1;
                    } else {
                        sb.append(new String(data,start,offset-start,"UTF-8"));
                        entries.add(sb.toString());
                        sb.setLength(0);
                        start=offset+1;
                    }
                }
            }
            // When the data ends exactly on a NUL, start equals offset and nothing more is
            // appended.
            if(start<offset) {
                sb.append(new String(data,start,offset-start,"UTF-8"));
            }

            // might not be NUL terminated
            if(sb.length()>0) {
                entries.add(sb.toString());
            }

        } catch(UnsupportedEncodingException ue) {
            ue.printStackTrace();
        }

        return entries;
    }

    /* package */void notifyListeners() {
        Iterator li;
        synchronized(lock) {
            for(li=listeners.iterator();li.hasNext();) {
                FinderListener lox=(FinderListener)li.next();
                lox.finished();
            }
        }
    }

    public void addListener(FinderListener lox) {
        synchronized(lock) {
            listeners.add(lox);
        }
    }

    int count=0;

    public void resetCount() {
        count=0;
    }

    /**
     * Checks the version.xml file under the given directory.
     */
    public boolean checkVersionFile(FilePath installDir) {
        try {
            String file=new StringBuffer().append(installDir).append("/").append("version.xml").toString();
            VersionFile d=new VersionFile(file,true);
            boolean valid=d.isValid();
            if(valid) {
                System.out.println(Messages.VERSION_FILE_VALID.format(new String[0]));
                return true;
            } else {
                System.out.println(Messages.VERSION_FILE_INVALID.format(new String[0]));
                return false;
            }
        } catch(Exception e) {
            System.out.println(Messages.VERSION_FILE_INVALID.format(new String[0]));
            return false;
        }
    }

    /* package */void fireServerFound(ServerInfo info) {
        Iterator li;
        synchronized(lock) {
            for(li=listeners.iterator();li.hasNext();) {
                FinderListener lox=(FinderListener)li.next();
                lox.serverFound(info);
            }
        }
    }

    /**
     * Parses a reply packet into key/value pairs; returns null if it does not
     * start with the MARGE header.
     **/
    /* package */Map parseReply(byte[] data) {
        if(data.length<"MARGE".length()+1||data["MARGE".length()]!=0)
            return null;
        for(int k=0;k<"MARGE".length();k++) {
            if(Character.toUpperCase((char)data[k])!="MARGE".charAt(k))
                return null;
        }
        List entries=parseEntries(data);
        Map values=new HashMap();
        for(Iterator itx=entries.iterator();itx.hasNext();) {
            String entry=(String)itx.next();
            int eq=entry.indexOf('=');
            if(eq!=-1) {
                values.put(entry.substring(0,eq),entry.substring(eq+1));
            }
        }
        return values;
    }

    /* package */void sendPing() throws IOException {
        byte[] bytes="HOMER".getBytes();
        socket.send(new DatagramPacket(bytes,bytes.length,new InetSocketAddress(broadcastAddress,26005)));
    }
}
