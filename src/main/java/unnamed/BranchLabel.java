/*
 * Tracks a jump target in a growing byte buffer and the places that jump to it. Before its
 * position is known, emitJump writes a placeholder offset and records where, and resolve later
 * fills those in; after that, emitJump writes the real offset directly. markReachable also reuses
 * the patches array as a bit set or for overlap tests.
 */
package unnamed;

public final class BranchLabel
{
    /**
     * Bit flags: 0x2 means position is resolved, 0x400 marks a visit in markReachable, and 0x100
     * and 0x80 change how edges are followed there.
     */
    int flags;
    int lineNumber;
    int position;
    /**
     * Counts ints in patches, not patches: each entry is a source and reference pair.
     */
    private int patchCount;
    private int[] patches;
    int frameIndex;
    int stackSize;
    FrameState frame;
    BranchLabel next;
    Edge edges;
    BranchLabel parent;
    
    final void emitJump(final ByteArrayWriter out, int source, final boolean wide) {
        if ((this.flags & 0x2) == 0x0) {
            // position not known yet: reserve space and remember where to patch
            if (wide) {
                // Wide entries store -1 - source, and the negative value tells resolve to write
                // four bytes; source 10 is kept as -11.
                this.addPatch(-1 - source, out.length);
                out.putInt(-1);
                return;
            }
            this.addPatch(source, out.length);
            out.putShort(-1);
        }
        else if (wide) {
            out.putInt(this.position - source);
        }
        else {
            source = this.position - source;
            out.putShort(source);
        }
    }
    
    private void addPatch(final int sourcePosition, final int referencePosition) {
        if (this.patches == null) {
            // Starts with room for three pairs and grows by three pairs at a time.
            this.patches = new int[6];
        }
        if (this.patchCount >= this.patches.length) {
            final int[] patches = new int[this.patches.length + 6];
            System.arraycopy(this.patches, 0, patches, 0, this.patches.length);
            this.patches = patches;
        }
        this.patches[this.patchCount++] = sourcePosition;
        this.patches[this.patchCount++] = referencePosition;
    }
    
    final boolean resolve(final int position, final byte[] code) {
        boolean b = false;
        this.flags |= 0x2;
        this.position = position;
        for (int i = 0; i < this.patchCount; ++i) {
            final int source = this.patches[i++];
            int reference = this.patches[i];
            if (source >= 0) {
                // Example: source 100 and position 40000 give 39900, past 32767, so the opcode is
                // rewritten and true is returned.
                final int offset = position - source;
                if (offset < -32768 || offset > 32767) {
                    // offset does not fit in 16 bits: adjust the opcode byte and report it
                    final int opcode;
                    // Opcodes up to 168 get 49 added, higher ones 20; the caller learns of the
                    // change only through the return value.
                    if ((opcode = (code[reference - 1] & 0xFF)) <= 168) {
                        code[reference - 1] = (byte)(opcode + 49);
                    }
                    else {
                        code[reference - 1] = (byte)(opcode + 20);
                    }
                    b = true;
                }
                code[reference++] = (byte)(offset >>> 8);
                code[reference] = (byte)offset;
            }
            else {
                final int wideOffset;
                // Undoes the stored encoding: source stored as -11 with position 50 gives 50 - 11
                // + 1 = 40, the distance from 10.
                code[reference++] = (byte)((wideOffset = position + source + 1) >> 24);
                code[reference++] = (byte)(wideOffset >>> 16);
                code[reference++] = (byte)(wideOffset >>> 8);
                code[reference] = (byte)wideOffset;
            }
        }
        return b;
    }
    
    /**
     * Returns the attached FrameState's owner when there is one, else this label.
     */
    final BranchLabel getRepresentative() {
        if (this.frame == null) {
            return this;
        }
        return this.frame.owner;
    }
    
    final void markReachable(final BranchLabel branchLabel, final long bitId, final int bitCount) {
        if (branchLabel != null) {
            // With a label given, each label is visited once; an edge to the given label's first
            // successor is added only when flag 0x100 is set and the two patches arrays share no
            // bit, compared word by word over this label's length.
            if ((this.flags & 0x400) != 0x0) {
                return;
            }
            this.flags |= 0x400;
            if ((this.flags & 0x100) != 0x0) {
                boolean b = false;
                for (int i = 0; i < this.patches.length; ++i) {
                    if ((this.patches[i] & branchLabel.patches[i]) != 0x0) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    final Edge edge;
                    (edge = new Edge()).info = this.frameIndex;
                    edge.successor = branchLabel.edges.successor;
                    edge.next = this.edges;
                    this.edges = edge;
                }
            }
        }
        else {
            // patches is used as a bit set here: high half of bitId is the word index, low half the mask
            if ((this.flags & 0x400) != 0x0 && (this.patches[(int)(bitId >>> 32)] & (int)bitId) != 0x0) {
                return;
            }
            if ((this.flags & 0x400) == 0x0) {
                this.flags |= 0x400;
                this.patches = new int[(bitCount - 1) / 32 + 1];
            }
            this.patches[(int)(bitId >>> 32)] |= (int)bitId;
        }
        for (Edge edge = this.edges; edge != null; edge = edge.next) {
            // With flag 0x80 set, the second edge in the list is not followed.
            if ((this.flags & 0x80) == 0x0 || edge != this.edges.next) {
                edge.successor.markReachable(branchLabel, bitId, bitCount);
            }
        }
    }
    
    @Override
    public final String toString() {
        // Identity hash codes can collide, so two labels may print alike.
        return new StringBuffer().append("L").append(System.identityHashCode(this)).toString();
    }
}
