/*
 * Covers two helpers: an annotation proxy built from a map of attributes, and a branch label that
 * patches forward jumps in a byte buffer once their target is known. It also checks that two
 * constant pool entries made from the same constant hash alike.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BytecodeAndAnnotationTest {

    @Test
    public void anAnnotationProxyAnswersItsAttributes() {
        ElementType kinds[] = { ElementType.METHOD };
        Map attributes = new HashMap();
        attributes.put("value", kinds);
        Target target = (Target) AnnotationHandler.createAnnotation(Target.class, attributes);
        // The proxy returns a copy of the array, so callers cannot change the stored attribute.
        assertArrayEquals(kinds, target.value());
        assertNotSame(kinds, target.value());
        assertEquals("@java.lang.annotation.Target(value=[METHOD])", target.toString());
        try {
            ((Retention) AnnotationHandler.createAnnotation(Retention.class, Collections.EMPTY_MAP)).value();
            fail();
        } catch(MissingAttributeException e) {
        }
        try {
            // String is not an annotation type, so the proxy is refused.
            AnnotationHandler.createAnnotation(String.class, attributes);
            fail();
        } catch(AnnotationCreationError e) {
        }
    }

    @Test
    public void aForwardJumpIsPatchedAndWidenedWhenItDoesNotFit() {
        ByteArrayWriter out = new ByteArrayWriter();
        out.data[0] = (byte) 167;
        out.length = 1;
        BranchLabel label = new BranchLabel();
        // Records one jump at position 0 and one at position 10, both still unresolved.
        label.emitJump(out, 0, false);
        label.emitJump(out, 10, true);
        // Target 50 fits, so resolve returns false and nothing is widened.
        assertFalse(label.resolve(50, out.data));
        // The jump at 0 gets 50 in two big-endian bytes.
        assertEquals(50, (out.data[1] << 8) | (out.data[2] & 0xff));
        // The jump at position 10 gets 50 minus 10, which is 40.
        assertEquals(40, out.data[6]);

        BranchLabel far = new BranchLabel();
        out.length = 1;
        far.emitJump(out, 0, false);
        // An offset of 40000 is more than a signed two-byte field can hold (at most 32767), so
        // resolve widens the jump and returns true.
        assertTrue(far.resolve(40000, out.data));
        assertEquals(216, out.data[0] & 0xff);
    }

    @Test
    public void poolEntriesOfTheSameConstantHashAlike() {
        ConstantPoolEntry a = new ConstantPoolEntry();
        a.init(12, "Owner", "name", null);
        ConstantPoolEntry b = new ConstantPoolEntry(3, a);
        b.init(12, "Owner", "name", null);
        assertEquals(a.hash, b.hash);
        // The hash is never negative, as this check requires.
        assertTrue(a.hash >= 0);
    }
}
