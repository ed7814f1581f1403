// Stand-in for androidx.emoji2 flatbuffer MetadataList (renamed; emoji2's flatbuffers are not served): the
// table's buffer, root and vtable positions as the reader fills them in.
package emoji;

public class FontMetadata {
    public java.nio.ByteBuffer buffer;
    public int rootPosition;
    public int vtablePosition;
    public int vtableSize;
}
