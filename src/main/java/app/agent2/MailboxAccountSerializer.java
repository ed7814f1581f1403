/*
 * Reads and writes a mailbox account as a structure of two elements: address at index 0 and label
 * at index 1. One shared instance and one descriptor are built in the static block. Decoding
 * records which elements arrived in a bit mask and hands it to the MailboxAccount constructor.
 */
package app.agent2;

public final class MailboxAccountSerializer implements j6.C_2 {
    public static final MailboxAccountSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    static {
        MailboxAccountSerializer mailboxAccountSerializer = new MailboxAccountSerializer();
        INSTANCE = mailboxAccountSerializer;
        j6.d0_2 serialDescriptor = new j6.d0_2("dev.dalmedor.core.MailboxAccount", mailboxAccountSerializer, 2);
        serialDescriptor.m("address", false);
        // Only label is registered with true, and it is the one element the encoder may leave out.
        serialDescriptor.m("label", true);
        descriptor = serialDescriptor;
    }

    /**
     * Reads element indexes until -1, and any index other than 0 or 1 throws f6.j_2. address sets
     * bit 1 and label sets bit 2, so input with only address gives seen = 1 and input with both
     * gives 3. A repeated element overwrites the earlier value.
     */
    @Override
    public final Object b(i6.b_2 decoder) {
        h6.g_2 desc = descriptor;
        int running = 1;
        i6.a_2 composite = decoder.u(desc);
        String str = null;
        String str2 = null;
        int seen = 0;
        while (running != 0) {
            int index = composite.p(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                str = composite.C(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new f6.j_2(index);
                }
                str2 = composite.C(desc, 1);
                seen |= 2;
            }
        }
        composite.n(desc);
        return new MailboxAccount(seen, str, str2);
    }

    /**
     * address is always written. label is skipped when it equals the empty string, unless
     * composite.w(desc) returns true.
     */
    @Override
    public final void c(l6.r_2 encoder, Object obj) {
        MailboxAccount value = (MailboxAccount) obj;
        J5.l_2.e(value, "value");
        h6.g_2 desc = descriptor;
        l6.r_2 composite = encoder.a(desc);
        composite.u(desc, 0, value.address);
        boolean encodeDefaults = composite.w(desc);
        String str = value.label;
        if (encodeDefaults || !J5.l_2.a(str, "")) {
            composite.u(desc, 1, str);
        }
        composite.v(desc);
    }

    /**
     * Returns the same j6.p0_2.a for both elements, in descriptor index order.
     */
    @Override
    public final f6.a_2[] a() {
        return new f6.a_2[]{j6.p0_2.a, j6.p0_2.a};
    }

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }
}
