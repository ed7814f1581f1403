/*
 * The single serializer for WhatsAppHistoryItem. It describes six elements, with undo as the only
 * optional one, and decodes them in any order while recording each one seen in a bitmask. It
 * encodes them in index order. The bitmask constructor of WhatsAppHistoryItem then enforces the
 * required fields.
 */
package agent.phone.task;

import app.agent2.LazyFactory;

import j6.p0_2;

public final class WhatsAppHistoryItemSerializer implements j6.C_2 {
    public static final WhatsAppHistoryItemSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    public WhatsAppHistoryItemSerializer() {}

    static {
        WhatsAppHistoryItemSerializer instance = new WhatsAppHistoryItemSerializer();
        INSTANCE = instance;
        // Declares six elements; the order of the m calls fixes the indices 0 to 5 used by a, b
        // and c.
        j6.d0_2 d0 = new j6.d0_2("dev.dalmedor.app.whatsapp.WhatsAppHistoryItem", instance, 6);
        d0.m("id", false);
        d0.m("tool", false);
        d0.m("at", false);
        d0.m("state", false);
        d0.m("text", false);
        // The true flag marks undo as optional, which matches bit 32 being optional in the bitmask
        // constructor.
        d0.m("undo", true);
        descriptor = d0;
    }

    @Override
    public h6.g_2 d() { return descriptor; }

    @Override
    public f6.a_2[] a() {
        p0_2 str = p0_2.a;
        return new f6.a_2[]{
                str,
                str,
                j6.O_2.a,
                str,
                str,
                LazyFactory.nullable(WhatsAppUndoSerializer.INSTANCE),
        };
    }

    @Override
    public Object b(i6.b_2 decoder) {
        h6.g_2 d0 = descriptor;
        i6.a_2 c = decoder.u(d0);
        String id = null, tool = null, state = null, text = null;
        long at = 0L;
        WhatsAppUndo undo = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            // c.p returns the next element index, or -1 at the end. Any other value throws f6.j_2.
            int i = c.p(d0);
            switch (i) {
                case -1: running = false; break;
                case 0: id    = c.C(d0, 0); seen |= 1;    break;
                case 1: tool  = c.C(d0, 1); seen |= 2;    break;
                case 2: at    = c.s(d0, 2); seen |= 4;    break;
                case 3: state = c.C(d0, 3); seen |= 8;    break;
                case 4: text  = c.C(d0, 4); seen |= 0x10; break;
                case 5:
                    // The previous undo value is passed along with the index and serializer, and
                    // bit 0x20 is set once undo is read.
                    undo = (WhatsAppUndo) c.m(d0, 5, WhatsAppUndoSerializer.INSTANCE, undo);
                    seen |= 0x20;
                    break;
                default: throw new f6.j_2(i);
            }
        }
        c.n(d0);
        // Validation happens in the constructor. For example, input without at leaves seen at 27,
        // and the constructor rejects it even though at defaulted to 0.
        return new WhatsAppHistoryItem(seen, id, tool, at, state, text, undo);
    }

    @Override
    public void c(l6.r_2 encoder, Object value) {
        WhatsAppHistoryItem v = (WhatsAppHistoryItem) value;
        J5.l_2.e(v, "value");
        h6.g_2 d0 = descriptor;
        l6.r_2 c = encoder.a(d0);
        c.u(d0, 0, v.id);
        c.u(d0, 1, v.tool);
        c.n(d0, 2, v.at);
        c.u(d0, 3, v.state);
        c.u(d0, 4, v.text);
        // undo is optional and only written when set
        if (c.w(d0) || v.undo != null) {
            c.p(d0, 5, WhatsAppUndoSerializer.INSTANCE, v.undo);
        }
        c.v(d0);
    }
}
