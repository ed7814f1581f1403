// Stand-in for two renamed library helpers: fail = Compose's throwIllegalStateException; readMetadata =
// androidx.emoji2 MetadataListReader.read(ByteBuffer) (finds the font's 'meta' table and its Emji
// map, and reads the flatbuffer root there as the metadata table).
package app.agent3;

public final class Checks {
    private Checks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static metadata.FlatTable readMetadata(java.nio.ByteBuffer buffer) throws java.io.IOException {
        java.nio.ByteBuffer bb = buffer.duplicate();
        bb.order(java.nio.ByteOrder.BIG_ENDIAN);
        int start = bb.position();
        bb.position(start + 4);
        int tableCount = bb.getShort() & 0xFFFF;
        if (tableCount > 100) throw new java.io.IOException("Cannot read metadata.");
        bb.position(bb.position() + 6);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = bb.getInt();
            bb.position(bb.position() + 4);
            long offset = bb.getInt() & 0xFFFFFFFFL;
            bb.position(bb.position() + 4);
            if (tag == 0x6D657461) { // 'meta'
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            bb.position((int) (start + metaOffset + 12));
            long maps = bb.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < maps; i++) {
                int tag = bb.getInt();
                long dataOffset = bb.getInt() & 0xFFFFFFFFL;
                bb.getInt();
                if (tag == 0x456D6A69 || tag == 0x656D6A69) { // 'Emji', 'emji'
                    bb.position((int) (start + metaOffset + dataOffset));
                    bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
                    return new metadata.FlatTable(bb, bb.getInt(bb.position()) + bb.position());
                }
            }
        }
        throw new java.io.IOException("Cannot read metadata.");
    }
}
