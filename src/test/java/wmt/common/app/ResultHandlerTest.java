/*
 * Checks that ResultHandler restarts the application: a string result reopens Main from that
 * install path and closes the previous frame, while an Integer result reopens it from the current
 * install directory, as reported by AppControl.running.
 */
package wmt.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import unnamed.FilePath;

public class ResultHandlerTest {

    @Test
    public void aPathResultRestartsFromThatPathAndAnyOtherFromTheSameOne() throws Exception {
        Main first = Main.open(new FilePath("."));
        new ResultHandler().onResult("other-install");
        Main second = AppControl.running();
        assertNotSame(first, second);
        assertFalse(first.frame.isDisplayable());
        assertEquals(new FilePath("other-install"), second.installDir);

        new ResultHandler().onResult(Integer.valueOf(1));
        Main third = AppControl.running();
        assertNotSame(second, third);
        assertEquals(new FilePath("other-install"), third.installDir);
        third.close();
    }
}
