/*
 * Tests UpdateSet, which builds update steps from step elements. Its text form lists each step as
 * from:to:size:crc. It also finds every path between two versions, sums step sizes along a path,
 * and follows a chain of steps forward from a start version.
 */
package wmt.common.app;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class UpdateSetTest {

    static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    @Test
    public void findsEveryPathBetweenTwoVersionsWithItsSize() throws Exception {
        UpdateSet steps = new UpdateSet(parse("<updates ip=\"server\">"
                + "<step from=\"1.0\" to=\"1.1\" size=\"100\" crc=\"a1\"/>"
                + "<step from=\"1.1\" to=\"2.0\" size=\"200\" crc=\"b2\"/>"
                + "<step from=\"1.0\" to=\"2.0\" size=\"250\" crc=\"c3\"/>"
                + "<step from=\"2.0\" to=\"1.0\" size=\"10\" crc=\"d4\"/>"
                + "<step from=\"1.1\" to=\"3.0\" size=\"x\" crc=\"e5\"/>"
                + "</updates>"));
        // Steps are listed by from-version and then to-version; the 2.0-to-1.0 step and the step
        // with size "x" do not appear.
        assertEquals("1.0:1.1:100:a1,1.0:2.0:250:c3,1.1:2.0:200:b2", steps.toString());

        // Version "2" matches the "2.0" steps, giving two paths: one through 1.1 and one direct.
        List paths = steps.pathsBetween(new Version("1.0"), new Version("2"));
        assertEquals(2, paths.size());
        UpdateSet viaStep = (UpdateSet) paths.get(0);
        UpdateSet direct = (UpdateSet) paths.get(1);
        // 100 for 1.0 to 1.1 plus 200 for 1.1 to 2.0 gives 300.
        assertEquals(300, viaStep.totalSize());
        assertEquals(250, direct.totalSize());
        // The 1.1-to-2.0 step is left out of the sum, so only the 100 of the first step counts.
        assertEquals(100, viaStep.totalSizeExcluding(new UpdateSet(new String[] { "1.1:2.0:200:b2" })));
        assertEquals(new Version("2.0"), steps.followChain(new Version("1.0")));
    }
}
