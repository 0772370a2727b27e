/*
 * Reads and writes short ASCII key files in the folder named by the wmt.keys.dir property, falling
 * back to user.home.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Key files in the folder that the setting wmt.keys.dir names (the home folder by default).
 */
final class KeyFiles {
    static final String FILE = "reset_key.txt";

    private KeyFiles() {}

    private static File file(String name) {
        return new File(System.getProperty("wmt.keys.dir", System.getProperty("user.home")), name);
    }

    static String load(String name) {
        try {
            String key = new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.US_ASCII).trim();
            // Only hex digits and whitespace pass, so 0A 1F is returned; an empty file or any
            // other character gives null.
            return key.matches("[0-9A-Fa-f\\s]+") ? key : null;
        }
        catch(IOException e) {
            // A missing or unreadable file also gives null.
            return null;
        }
    }

    static boolean save(String key) {
        try {
            // Always writes to FILE, adding one trailing newline that load trims off.
            Files.write(file(FILE).toPath(), (key + "\n").getBytes(StandardCharsets.US_ASCII));
            return true;
        }
        catch(IOException e) {
            return false;
        }
    }
}
