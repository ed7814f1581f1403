/*
 * Converts CodexBackend values to and from a two-property form: a names list at index 0 and a long
 * savedAt at index 1. Decoding loops over incoming indices, tracking presence in seen, and hands
 * seen, names and savedAt to CodexBackend's constructor. Encoding writes both properties every
 * time.
 */
package app.agent2;

import app.talvalix.text.CodexBackend;
import java.util.List;

public final class SavedSerializer implements j6.C_2 {
    public static final SavedSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    static {
        SavedSerializer savedSerializer = new SavedSerializer();
        INSTANCE = savedSerializer;
        j6.d0_2 descriptorBuilder = new j6.d0_2("dev.dalmedor.core.WhatsAppTalvaLix.Saved", savedSerializer, 2);
        descriptorBuilder.m("names", false);
        descriptorBuilder.m("savedAt", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final f6.a_2[] a() {
        // The names list serializer comes from CodexBackend.serializers, so it is
        // shared with b() and c().
        return new f6.a_2[]{CodexBackend.serializers[0], j6.O_2.a};
    }

    @Override
    public final Object b(i6.b_2 decoder) {
        List names;
        boolean readingNext;
        h6.g_2 desc = descriptor;
        i6.a_2 input = decoder.u(desc);
        f6.a_2[] serializers = CodexBackend.serializers;
        long savedAt = 0;
        List decodedNames = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.p(desc);
            // Index -1 is the only case that clears readingNext, so only it ends the loop.
            if (index == -1) {
                readingNext = false;
            } else if (index == 0) {
                decodedNames = (List) input.g(desc, 0, serializers[0], decodedNames);
                readingNext = reading;
                seen |= 1;
            } else {
                // Any index other than -1, 0 or 1 throws, with that index attached.
                if (index != 1) {
                    throw new f6.j_2(index);
                }
                readingNext = reading;
                savedAt = input.s(desc, 1);
                // Bit 1 marks names and bit 2 marks savedAt.
                seen |= 2;
            }
            reading = readingNext;
        }
        names = decodedNames;
        input.n(desc);
        // Absent properties arrive as null names or 0 savedAt; for example, input with only
        // savedAt gives seen = 2.
        return new CodexBackend(seen, names, savedAt);
    }

    @Override
    public final void c(l6.r_2 encoder, Object value) {
        CodexBackend saved = (CodexBackend) value;
        J5.l_2.e(saved, "value");
        h6.g_2 desc = descriptor;
        l6.r_2 output = encoder.a(desc);
        // Neither property is conditional here, unlike the optional ones in the other serializers.
        output.q(desc, 0, CodexBackend.serializers[0], saved.names);
        output.n(desc, 1, saved.savedAt);
        output.v(desc);
    }

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }
}
