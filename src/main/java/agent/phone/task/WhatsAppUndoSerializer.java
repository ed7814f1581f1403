/*
 * The single serializer for WhatsAppUndo. It describes kind, ref and an optional label, decodes
 * them in any order with a bitmask of seen fields, and leaves out a default label when encoding.
 * Required-field checks happen in the bitmask constructor of WhatsAppUndo.
 */
package agent.phone.task;

import j6.p0_2;

public final class WhatsAppUndoSerializer implements j6.C_2 {
    public static final WhatsAppUndoSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    public WhatsAppUndoSerializer() {}

    static {
        WhatsAppUndoSerializer instance = new WhatsAppUndoSerializer();
        INSTANCE = instance;
        j6.d0_2 d0 = new j6.d0_2("dev.dalmedor.app.whatsapp.WhatsAppUndo", instance, 3);
        d0.m("kind", false);
        d0.m("ref", false);
        // Marking label optional allows input without it, which the bitmask constructor turns into
        // the empty default.
        d0.m("label", true);
        descriptor = d0;
    }

    @Override
    public h6.g_2 d() { return descriptor; }

    @Override
    public f6.a_2[] a() {
        p0_2 str = p0_2.a;
        return new f6.a_2[]{str, str, str};
    }

    @Override
    public Object b(i6.b_2 decoder) {
        h6.g_2 d0 = descriptor;
        i6.a_2 c = decoder.u(d0);
        String kind = null, ref = null, label = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            // Each index sets one bit (kind 1, ref 2, label 4). The value -1 ends the loop, and
            // any other value throws f6.j_2.
            int i = c.p(d0);
            switch (i) {
                case -1: running = false; break;
                case 0: kind = c.C(d0, 0); seen |= 1; break;
                case 1: ref = c.C(d0, 1); seen |= 2; break;
                case 2: label = c.C(d0, 2); seen |= 4; break;
                default: throw new f6.j_2(i);
            }
        }
        c.n(d0);
        // For example, input with only kind and ref gives seen 3, which passes, and the label
        // becomes the default.
        return new WhatsAppUndo(seen, kind, ref, label);
    }

    @Override
    public void c(l6.r_2 encoder, Object value) {
        WhatsAppUndo v = (WhatsAppUndo) value;
        J5.l_2.e(v, "value");
        h6.g_2 d0 = descriptor;
        l6.r_2 c = encoder.a(d0);
        c.u(d0, 0, v.kind);
        c.u(d0, 1, v.ref);
        // label is optional and only written when it differs from the default
        if (c.w(d0) || !J5.l_2.a(v.label, "")) {
            c.u(d0, 2, v.label);
        }
        c.v(d0);
    }
}
