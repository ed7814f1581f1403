/*
 * Reads and writes a Saved value as a two-element structure, with accounts at index 0 and savedAt
 * at index 1. The decoder loop, the encoder and a() all rely on those indices matching the
 * descriptor built in the static block.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MailboxAccountBookSavedSerializer implements j6.C_2 {
    public static final MailboxAccountBookSavedSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    static {
        MailboxAccountBookSavedSerializer mailboxAccountBookSavedSerializer = new MailboxAccountBookSavedSerializer();
        INSTANCE = mailboxAccountBookSavedSerializer;
        // The element order declared here fixes the indices the decoder switches on and the
        // encoder writes to.
        j6.d0_2 savedDescriptor = new j6.d0_2("dev.dalmedor.core.MailboxAccountBook.Saved", mailboxAccountBookSavedSerializer, 2);
        savedDescriptor.m("accounts", false);
        savedDescriptor.m("savedAt", false);
        descriptor = savedDescriptor;
    }

    @Override
    public final f6.a_2[] a() {
        // Entries follow descriptor order: the accounts serializer from Saved.childSerializers[0]
        // first, then j6.O_2.a for savedAt.
        return new f6.a_2[]{Saved.childSerializers[0], j6.O_2.a};
    }

    @Override
    public final Object b(i6.b_2 decoder) {
        h6.g_2 descriptor = MailboxAccountBookSavedSerializer.descriptor;
        i6.a_2 composite = decoder.u(descriptor);
        f6.a_2[] childSerializers = Saved.childSerializers;
        List list = null;
        long savedAt = 0;
        // seen collects one bit per field read, 1 for accounts and 2 for savedAt; a stream holding
        // only savedAt ends with seen = 2 and list still null, and both go to the Saved
        // constructor.
        int reading = 1;
        int seen = 0;
        while (reading != 0) {
            // An index of -1 ends the loop; any index other than -1, 0 or 1 raises f6.j_2 carrying
            // that index.
            int index = composite.p(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                list = (List) composite.g(descriptor, 0, childSerializers[0], list);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new f6.j_2(index);
                }
                savedAt = composite.s(descriptor, 1);
                seen |= 2;
            }
        }
        composite.n(descriptor);
        return new Saved(seen, list, savedAt);
    }

    @Override
    public final void c(l6.r_2 encoder, Object obj) {
        Saved saved = (Saved) obj;
        Intrinsics.checkNotNullParameter(saved, "value");
        h6.g_2 descriptor = MailboxAccountBookSavedSerializer.descriptor;
        l6.r_2 composite = encoder.a(descriptor);
        // Writes accounts first and savedAt second, the same index order the decoder expects,
        // before calling v on the structure.
        composite.q(descriptor, 0, Saved.childSerializers[0], saved.accounts);
        composite.n(descriptor, 1, saved.savedAt);
        composite.v(descriptor);
    }

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }
}
