/*
 * Writes and reads WhatsAppHistoryItem as a six-element structure: id, tool, at, state, text, and
 * an optional undo nested through WhatsAppUndoSerializer. WhatsAppStateStore uses it, wrapped as a
 * list, for the "history" preference. The element names and order here therefore decide which
 * stored JSON can still be read.
 */
package app.whatsapp;

import app.agent.A0_2;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppHistoryItemSerializer implements k6.B_2 {
    public static final WhatsAppHistoryItemSerializer INSTANCE = new WhatsAppHistoryItemSerializer();
    private static final i6.g_2 descriptor;

    @Override
    public final g6.a_2[] c() {
        g6.a_2[] serializerArr = new g6.a_2[6];
        k6.o0_2 stringSerializer = k6.o0_2.a;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = k6.N_2.a;
        serializerArr[3] = stringSerializer;
        serializerArr[4] = stringSerializer;
        serializerArr[5] = A0_2.p(WhatsAppUndoSerializer.INSTANCE);
        return serializerArr;
    }

    @Override
    public final i6.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(m6.r_2 encoder, Object obj) {
        WhatsAppHistoryItem value = (WhatsAppHistoryItem) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        i6.g_2 serialDescriptor = descriptor;
        m6.r_2 beginStructure = encoder.a(serialDescriptor);
        // Fields are written in descriptor order; at goes through n, matching its long slot.
        beginStructure.u(serialDescriptor, 0, value.itemId);
        beginStructure.u(serialDescriptor, 1, value.tool);
        beginStructure.n(serialDescriptor, 2, value.at);
        beginStructure.u(serialDescriptor, 3, value.state);
        beginStructure.u(serialDescriptor, 4, value.text);
        // the undo entry is written only when present
        if (beginStructure.w(serialDescriptor) || value.undo != null) {
            beginStructure.p(serialDescriptor, 5, WhatsAppUndoSerializer.INSTANCE, value.undo);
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
        String str4 = null;
        WhatsAppUndo whatsAppUndo = null;
        int bomb = 0;
        // undo starts null and keeps that value when element 5 never arrives.
        long j = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.m(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.d(serialDescriptor, 0);
                    bomb |= 1;
                    break;
                case 1:
                    str2 = beginStructure.d(serialDescriptor, 1);
                    bomb |= 2;
                    break;
                case 2:
                    j = beginStructure.j(serialDescriptor, 2);
                    bomb |= 4;
                    break;
                case 3:
                    str3 = beginStructure.d(serialDescriptor, 3);
                    bomb |= 8;
                    break;
                case 4:
                    str4 = beginStructure.d(serialDescriptor, 4);
                    bomb |= 16;
                    break;
                case 5:
                    // The previously decoded undo value is passed in along with the element index.
                    whatsAppUndo = (WhatsAppUndo) beginStructure.B(serialDescriptor, 5, WhatsAppUndoSerializer.INSTANCE, whatsAppUndo);
                    bomb |= 32;
                    break;
                default:
                    throw new g6.i_2(decodeElementIndex);
            }
        }
        beginStructure.r(serialDescriptor);
        // Example: an entry without undo yields mask 31 and a null undo, while an entry without
        // state yields mask 23 and fails construction.
        return new WhatsAppHistoryItem(bomb, str, str2, j, str3, str4, whatsAppUndo);
    }

    static {
        // The serial name "id" is stored for the itemId field. Only undo is flagged true, and it
        // is the one element that may be left out.
        k6.c0_2 pluginGeneratedSerialDescriptor = new k6.c0_2("dev.dalmedor.app.whatsapp.WhatsAppHistoryItem", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("tool", false);
        pluginGeneratedSerialDescriptor.m("at", false);
        pluginGeneratedSerialDescriptor.m("state", false);
        pluginGeneratedSerialDescriptor.m("text", false);
        pluginGeneratedSerialDescriptor.m("undo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
