/*
 * Tests ServerFinder's discovery, reply parsing and version-file check. Discovery starts the
 * DiscoveryResponder and collects ServerInfo reports through a listener into a blocking queue.
 */
package wmt.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import standin.DiscoveryResponder;
import unnamed.FilePath;

public class ServerFinderTest {

    @Test
    public void findsTheServerOnThisMachineWithItsEntries() throws Exception {
        DiscoveryResponder.startOnce();
        BlockingQueue<ServerInfo> found = new ArrayBlockingQueue<>(16);
        ServerFinder finder = new ServerFinder(new FilePath("."));
        finder.addListener(new FinderListener() {
            public void serverFound(ServerInfo info) {
                found.offer(info);
            }

            public void finished() {
            }
        });
        finder.start();
        ServerInfo info;
        try {
            // Waits up to ten seconds for the first report; the finder is stopped in finally even
            // if the wait is interrupted.
            info = found.poll(10, TimeUnit.SECONDS);
        } finally {
            finder.stop();
        }
        assertEquals("127.0.0.1", info.getAddress().getHostAddress());
        assertEquals("stand-in server", info.getEntries().get("name"));
        assertEquals("2", info.getEntries().get("version"));
    }

    @Test
    public void aReplyIsReadOnlyAfterItsHeader() {
        ServerFinder finder = new ServerFinder();
        assertNull(finder.parseReply("HELLO\0name=x".getBytes(StandardCharsets.US_ASCII)));
        // Entries follow the header and are separated by NUL bytes. As asserted here, "a="
        // followed by "b" pairs a with b, "skipped" has no = and is dropped, and the later "c=f"
        // replaces the earlier c entry.
        Map entries = finder.parseReply("marge\0a=\0b\0skipped\0c=d=e\0c=f".getBytes(StandardCharsets.US_ASCII));
        assertEquals("{a=b, c=f}", new java.util.TreeMap(entries).toString());
    }

    @Test
    public void theVersionFileIsValidOnlyWithASupportedFoundation() throws Exception {
        // The working directory's version file is accepted, while a file whose foundation
        // attribute is 1 is rejected.
        assertTrue(new ServerFinder().checkVersionFile(new FilePath(".")));
        Path dir = Files.createTempDirectory("install");
        Files.write(dir.resolve("version.xml"), "<version foundation=\"1\"/>".getBytes(StandardCharsets.UTF_8));
        assertFalse(new ServerFinder().checkVersionFile(new FilePath(dir.toString())));
    }
}
