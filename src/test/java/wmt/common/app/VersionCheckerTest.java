/*
 * Tests that checkCompatibility accepts a version element listing a supported foundation. When the
 * listed foundations are not supported, it throws IncompatibleVersionException with a fixed
 * help-desk message.
 */
package wmt.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class VersionCheckerTest {

    @Test
    public void aSupportedFoundationPassesAndAnyOtherIsRefused() throws Exception {
        VersionChecker.checkCompatibility(UpdateSetTest.parse("<version><foundation name=\"1\"/><foundation name=\"2\"/></version>"));
        try {
            // Even though the root carries foundation="1", the only foundation child names 3, and
            // the check refuses it.
            VersionChecker.checkCompatibility(UpdateSetTest.parse("<version foundation=\"1\"><foundation name=\"3\"/></version>"));
            fail("an unsupported foundation was accepted");
        } catch (IncompatibleVersionException e) {
            assertEquals("productName cannot connect to serverName because the software in\nuse does not support Auto-version 2.\n"
                    + "Please contact your organizationName Technical Help Desk.", e.getMessage());
        }
    }
}
