/*
 * Checks that a second ObjectDefinition with an id already in use prints a warning and still
 * compares equal to the first, since equality goes by id alone. Also checks how Subsystem looks up
 * its constants.
 */
package syviza.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ObjectDefinitionTest {

    @Test
    public void aRepeatedIdIsNoticedAndTheIdAloneMakesEquality() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Redirects System.out to capture the warning; the finally block restores it even if a
        // constructor throws.
        System.setOut(new PrintStream(printed, true));
        ObjectDefinition first, second;
        try {
            // Both definitions share id 9001 and differ in every other field.
            first = new ObjectDefinition(9001, "first", (byte) 2, 4, true, Subsystem.SNMP, true, "");
            second = new ObjectDefinition(9001, "second", (byte) 4, 8, false, Subsystem.ENGINEERING, false, "");
        } finally {
            System.setOut(out);
        }
        // Passing the captured text as the message shows what was printed when the check fails.
        assertTrue(printed.toString(), printed.toString().contains("ObjectDef::ObjectDef 9001 already created for first but inserting second"));
        assertEquals(first, second);
        assertNotEquals(ObjectDefinitions.DESCRIPTION, ObjectDefinitions.TAGGING);
    }

    @Test
    public void aSubsystemIsFoundByItsKeyAndAnUnknownKeyFallsBackToSnmp() {
        // forName matches the short key, not the display name; an unknown key falls back to SNMP,
        // and toString gives the display name.
        assertSame(Subsystem.ENGINEERING, Subsystem.forName("ENGR"));
        assertSame(Subsystem.SNMP, Subsystem.forName("Engineering"));
        assertEquals("Engineering", Subsystem.ENGINEERING.toString());
    }
}
