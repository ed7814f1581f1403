/*
 * Writes and reads WhatsAppUndo as a structure of three strings: kind, ref and label, in that
 * element order. Decoding records which elements arrived. The WhatsAppUndo mask constructor then
 * enforces the required elements and supplies the default label.
 */
package app.whatsapp;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppUndoSerializer implements k6.B_2 {
    public static final WhatsAppUndoSerializer INSTANCE = new WhatsAppUndoSerializer();
    private static final i6.g_2 descriptor;

    @Override
    public final g6.a_2[] c() {
        k6.o0_2 stringSerializer = k6.o0_2.a;
        return new g6.a_2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final i6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(m6.r_2 encoder, Object obj) {
        WhatsAppUndo value = (WhatsAppUndo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        i6.g_2 serialDescriptor = descriptor;
        m6.r_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.u(serialDescriptor, 0, value.kind);
        beginStructure.u(serialDescriptor, 1, value.ref);
        // the label is written only when it differs from its default
        if (beginStructure.w(serialDescriptor) || !Intrinsics.areEqual(value.label, "")) {
            beginStructure.u(serialDescriptor, 2, value.label);
        }
        beginStructure.v(serialDescriptor);
    }

    @Override
    public final Object b(j6.b_2 decoder) {
        i6.g_2 serialDescriptor = descriptor;
        j6.a_2 beginStructure = decoder.z(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        int bomb = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.m(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.d(serialDescriptor, 0);
                bomb |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.d(serialDescriptor, 1);
                bomb |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.d(serialDescriptor, 2);
                bomb |= 4;
            } else {
                throw new g6.i_2(decodeElementIndex);
            }
        }
        beginStructure.r(serialDescriptor);
        return new WhatsAppUndo(bomb, str, str2, str3);
    }

    static {
        // The element names and their order here fix the stored JSON keys and the indexes used by
        // the encoder and decoder. Only label is flagged true, and it is the one field with a
        // default.
        k6.c0_2 pluginGeneratedSerialDescriptor = new k6.c0_2("dev.dalmedor.app.whatsapp.WhatsAppUndo", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.m("kind", false);
        pluginGeneratedSerialDescriptor.m("ref", false);
        pluginGeneratedSerialDescriptor.m("label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
