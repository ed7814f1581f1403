// Stand-in for androidx.emoji2 flatbuffer MetadataList (renamed; emoji2's flatbuffers are not served):
// the metadata table read from the font's 'meta' block.
package metadata;

public class FlatTable {
    public final java.nio.ByteBuffer buffer;
    public final int position;
    public FlatTable(java.nio.ByteBuffer buffer, int position) { this.buffer = buffer; this.position = position; }
}
