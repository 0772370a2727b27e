/*
 * Checks the alarm state word, which must be exactly 20 bytes with one cell per alarm. It reads
 * single cells and the summary text that counts them.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** The 20-alarm state word. */
public class HandTest {

    @Test
    public void wordDecodesEachAlarmAndCountsClearedAndUnknown() {
        // Twenty bytes written as 40 hex digits, one byte per alarm.
        Hand hand = new Hand(new Octets("0001020001020000000000000000000000000005"));
        assertSame(AlarmType.SET, hand.getCell(0));
        assertSame(AlarmType.CLEARED, hand.getCell(1));
        assertSame(AlarmType.UNKNOWN, hand.getCell(2));
        assertSame("an undecodable byte reads as set", AlarmType.SET, hand.getCell(19));
        // The label keys stay unresolved; two cells count as cleared and two under the errors
        // label.
        assertEquals("2 CLEARED_LABEL, 2 ERRORS_LABEL", hand.toString());
        // A count of zero prints as NONE instead of 0.
        assertEquals("NONE CLEARED_LABEL, NONE ERRORS_LABEL", new Hand(new Octets(new byte[20])).toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void wordOfAnotherLengthIsRejected() {
        // A 19-byte word is refused with IllegalArgumentException.
        new Hand(new Octets(new byte[19]));
    }
}
