/*
 * Reads and writes a scheduled send as four elements: app, name, phone and message at indexes 0 to
 * 3. One shared instance and one descriptor are built in the static block. All four elements are
 * registered with false, and the encoder writes each one every time. The decoder tracks which
 * elements arrived in a bit mask and passes it to MiriScheduledSend.
 */
package app.agent2;

public final class ScheduledSendSerializer implements j6.C_2 {
    public static final ScheduledSendSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    static {
        ScheduledSendSerializer scheduledSendSerializer = new ScheduledSendSerializer();
        INSTANCE = scheduledSendSerializer;
        j6.d0_2 serialDescriptor = new j6.d0_2("dev.dalmedor.core.MiriScheduledSend", scheduledSendSerializer, 4);
        serialDescriptor.m("app", false);
        serialDescriptor.m("name", false);
        serialDescriptor.m("phone", false);
        serialDescriptor.m("message", false);
        descriptor = serialDescriptor;
    }

    /**
     * Each index sets its own bit: app 1, name 2, phone 4, message 8. A full record gives seen =
     * 15, and one with phone missing gives 11. An index above 3 throws f6.j_2, and -1 ends the
     * loop, after which composite.n closes the structure.
     */
    @Override
    public final Object b(i6.b_2 decoder) {
        h6.g_2 desc = descriptor;
        int running = 1;
        i6.a_2 composite = decoder.u(desc);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int seen = 0;
        while (running != 0) {
            int index = composite.p(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                str = composite.C(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                str2 = composite.C(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                str3 = composite.C(desc, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    throw new f6.j_2(index);
                }
                str4 = composite.C(desc, 3);
                seen |= 8;
            }
        }
        composite.n(desc);
        return new MiriScheduledSend(seen, str, str2, str3, str4);
    }

    /**
     * Writes all four elements in index order and does not test any value first, unlike the label
     * check in the mailbox serializer.
     */
    @Override
    public final void c(l6.r_2 encoder, Object obj) {
        MiriScheduledSend value = (MiriScheduledSend) obj;
        J5.l_2.e(value, "value");
        h6.g_2 desc = descriptor;
        l6.r_2 composite = encoder.a(desc);
        composite.u(desc, 0, value.app);
        composite.u(desc, 1, value.name);
        composite.u(desc, 2, value.phone);
        composite.u(desc, 3, value.message);
        composite.v(desc);
    }

    /**
     * Returns four copies of j6.p0_2.a, one per element in index order.
     */
    @Override
    public final f6.a_2[] a() {
        j6.p0_2 stringSerializer = j6.p0_2.a;
        return new f6.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }
}
