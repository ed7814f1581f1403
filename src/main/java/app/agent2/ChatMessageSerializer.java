/*
 * Reads and writes ChatMessage records field by field against a seven-element descriptor built
 * once in the static block. Decoding loops over the element indices the reader reports and stores
 * each value. It also ORs one bit per field into a mask that it passes to the ChatMessage
 * constructor. Encoding writes the five leading fields every time. It writes the last two only
 * when the writer asks for them or when they differ from their default values.
 */
package app.agent2;

import java.util.List;

public final class ChatMessageSerializer implements j6.C_2 {
    public static final ChatMessageSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    static {
        ChatMessageSerializer serializer = new ChatMessageSerializer();
        INSTANCE = serializer;
        // The seven element names are registered in index order 0 to 6, which the switch in b and
        // the writes in c depend on; true marks state and attachmentPaths as optional.
        j6.d0_2 builder = new j6.d0_2("dev.dalmedor.core.ChatMessage", serializer, 7);
        builder.m("id", false);
        builder.m("sessionId", false);
        builder.m("role", false);
        builder.m("text", false);
        builder.m("createdAt", false);
        builder.m("state", true);
        builder.m("attachmentPaths", true);
        descriptor = builder;
    }

    @Override
    public final f6.a_2[] a() {
        // Child serializers follow the same index order: j6.p0_2.a for the string fields, j6.O_2.a
        // for createdAt at index 4, and the attachment list serializer taken from ChatMessage.
        return new f6.a_2[]{
            j6.p0_2.a, j6.p0_2.a, j6.p0_2.a, j6.p0_2.a,
            j6.O_2.a, j6.p0_2.a, ChatMessage.childSerializers[6]
        };
    }

    @Override
    public final Object b(i6.b_2 decoder) {
        h6.g_2 desc = ChatMessageSerializer.descriptor;
        i6.a_2 reader = decoder.u(desc);
        f6.a_2[] childSerializers = ChatMessage.childSerializers;
        String id = null;
        String sessionId = null;
        String role = null;
        String text = null;
        String state = null;
        List attachmentPaths = null;
        long createdAt = 0;
        // Bit i of mask is set when element i is read, e.g. a payload holding only id, sessionId
        // and createdAt yields 1 | 2 | 16 = 19.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int p = reader.p(desc);
            switch (p) {
                // Index -1 ends the loop; any index outside 0 to 6 throws f6.j_2 carrying that
                // index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = reader.C(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    sessionId = reader.C(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    role = reader.C(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    text = reader.C(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    createdAt = reader.s(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    state = reader.C(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    attachmentPaths = (List) reader.g(desc, 6, childSerializers[6], attachmentPaths);
                    mask |= 64;
                    break;
                default:
                    throw new f6.j_2(p);
            }
        }
        reader.n(desc);
        // No defaults are filled in here; the mask tells the ChatMessage constructor which
        // arguments were actually read.
        return new ChatMessage(mask, id, sessionId, role, text, createdAt, state, attachmentPaths);
    }

    @Override
    public final void c(l6.r_2 encoder, Object item) {
        ChatMessage value = (ChatMessage) item;
        J5.l_2.e(value, "value");
        h6.g_2 desc = ChatMessageSerializer.descriptor;
        l6.r_2 writer = encoder.a(desc);
        writer.u(desc, 0, value.id);
        writer.u(desc, 1, value.sessionId);
        writer.u(desc, 2, value.role);
        writer.u(desc, 3, value.text);
        writer.n(desc, 4, value.createdAt);
        // state is skipped only when the writer does not ask for it and it equals "complete"; any
        // other value is written regardless.
        boolean encodeState = writer.w(desc);
        String state = value.state;
        if (encodeState || !J5.l_2.a(state, "complete")) {
            writer.u(desc, 5, state);
        }
        boolean encodeAttachments = writer.w(desc);
        List attachmentPaths = value.attachmentPaths;
        // attachmentPaths follows the same rule, with the u5.u_2.a list as the value that may be
        // left out.
        if (encodeAttachments || !J5.l_2.a(attachmentPaths, u5.u_2.a)) {
            writer.q(desc, 6, ChatMessage.childSerializers[6], attachmentPaths);
        }
        writer.v(desc);
    }

    @Override
    public final h6.g_2 d() {
        return ChatMessageSerializer.descriptor;
    }
}
