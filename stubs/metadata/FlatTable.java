// Stand-in for androidx.emoji2 flatbuffer MetadataList (renamed; emoji2's flatbuffers are not served):
// the metadata table read from the font's 'meta' block. The same table as A1.b_2.
package metadata;

public class FlatTable extends A1.b_2 {
    public final java.nio.ByteBuffer buffer;
    public final int position;
    public FlatTable(java.nio.ByteBuffer buffer, int position) { super(buffer, position); this.buffer = buffer; this.position = position; }
}
