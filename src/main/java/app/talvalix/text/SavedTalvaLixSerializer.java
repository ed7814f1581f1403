/*
 * Writes and reads a CodexBackend as a two-element structure: element 0 is the names list, handled
 * by CodexBackend.childSerializers[0], and element 1 is the savedAt long. One shared descriptor
 * fixes the element names and indices for both directions, so a, b and c must keep to the same
 * order.
 */
package app.talvalix.text;

import java.util.List;

/**
 * Serializer for {@link CodexBackend} with the fields "names" and "savedAt".
 */
public final class SavedTalvaLixSerializer implements k6.B_2 {
    public static final SavedTalvaLixSerializer INSTANCE;
    private static final i6.g_2 descriptor;

    static {
        SavedTalvaLixSerializer serializer = new SavedTalvaLixSerializer();
        INSTANCE = serializer;
        // Element indices follow the order of the m calls (names is 0, savedAt is 1), and the
        // element indices used in a, b and c must keep that order.
        k6.c0_2 descriptorBuilder = new k6.c0_2("dev.dalmedor.core.WhatsAppTalvaLix.Saved", serializer, 2);
        descriptorBuilder.m("names", false);
        descriptorBuilder.m("savedAt", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void a(m6.r_2 encoder, Object value) {
        CodexBackend saved = (CodexBackend) value;
        K5.l_2.e(saved, "value");
        i6.g_2 desc = descriptor;
        m6.r_2 composite = encoder.a(desc);
        composite.q(desc, 0, CodexBackend.childSerializers[0], saved.names);
        composite.n(desc, 1, saved.savedAt);
        composite.v(desc);
    }

    @Override
    public final Object b(j6.b_2 decoder) {
        i6.g_2 desc = descriptor;
        j6.a_2 composite = decoder.z(desc);
        g6.a_2[] childSerializers = CodexBackend.childSerializers;
        List names = null;
        long savedAt = 0L;
        boolean notDone = true;
        // bit 0: names read, bit 1: savedAt read
        int seenMask = 0;
        while (notDone) {
            // Fields are taken in whatever order the decoder reports them, and -1 ends the loop.
            // Any other index throws g6.i_2.
            int index = composite.m(desc);
            if (index == -1) {
                notDone = false;
                continue;
            }
            if (index == 0) {
                // The names value read so far is passed back in along with the element index.
                names = (List) composite.c(desc, 0, childSerializers[0], names);
                seenMask |= 1;
                continue;
            }
            if (index == 1) {
                savedAt = composite.j(desc, 1);
                seenMask |= 2;
                continue;
            }
            throw new g6.i_2(index);
        }
        composite.r(desc);
        // The mask records which fields were actually read. If only savedAt was present, the mask
        // is 2 and names is still null; if savedAt was absent, it is still 0L.
        return new CodexBackend(seenMask, names, savedAt);
    }

    @Override
    public final g6.a_2[] c() {
        // Child serializers are listed in element order: the names serializer, then the one used
        // for savedAt.
        return new g6.a_2[]{CodexBackend.childSerializers[0], k6.N_2.a};
    }

    @Override
    public final i6.g_2 d() {
        return descriptor;
    }
}
