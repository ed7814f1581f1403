// Stand-in for androidx.emoji2's flatbuffer MetadataList / Table (renamed; emoji2's flatbuffers are
// not served): a table view over the font's metadata buffer. a = table position (bb_pos),
// d = the buffer (bb), a(slot) = __offset(slot). Item tables (MetadataItem) use the same view.
package A1;

import java.nio.ByteBuffer;

public class b_2 {
    public int a;
    public ByteBuffer d;

    public b_2(ByteBuffer buffer, int position) {
        this.d = buffer;
        this.a = position;
    }

    /** __offset: the field's offset from the table start, 0 when the field is absent. */
    public int a(int vtableOffset) {
        int vtable = a - d.getInt(a);
        return vtableOffset < d.getShort(vtable) ? d.getShort(vtable + vtableOffset) : 0;
    }

    /** __vector: position of the first element of the vector field at offset. */
    public int vector(int offset) {
        offset += a;
        return offset + d.getInt(offset) + 4;
    }

    /** __vector_len */
    public int vectorLength(int offset) {
        offset += a;
        offset += d.getInt(offset);
        return d.getInt(offset);
    }

    /** MetadataList.list(j): the j-th item table of the list field (slot 6). */
    public b_2 item(int j) {
        int o = a(6);
        if (o == 0) {
            return null;
        }
        int at = vector(o) + j * 4;
        return new b_2(d, at + d.getInt(at));
    }

    /** MetadataItem.codepointsLength (slot 16). */
    public int codepointsLength() {
        int o = a(16);
        return o != 0 ? vectorLength(o) : 0;
    }

    /** MetadataItem.codepoints(j) (slot 16). */
    public int codepoint(int j) {
        int o = a(16);
        return o != 0 ? d.getInt(vector(o) + j * 4) : 0;
    }
}
