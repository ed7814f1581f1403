/*
 * Converts HistoryEntry values to and from a structured format through a seven-property
 * descriptor: 0 id, 1 action, 2 query, 3 at, 4 contact, 5 provider, 6 named. b() accepts
 * properties in any order, stores each one, sets its bit in seen, and passes seen with all values
 * to HistoryEntry's constructor. c() always writes the first four properties; contact, provider
 * and named are written only when set or when output.w(desc) is true.
 */
package app.agent2;

public final class ObservationSerializer implements j6.C_2 {
    public static final ObservationSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    static {
        ObservationSerializer observationSerializer = new ObservationSerializer();
        INSTANCE = observationSerializer;
        j6.d0_2 descriptorBuilder = new j6.d0_2("dev.dalmedor.core.MiriPersonalMemory.Observation", observationSerializer, 7);
        descriptorBuilder.m("id", false);
        descriptorBuilder.m("action", false);
        descriptorBuilder.m("query", false);
        descriptorBuilder.m("at", false);
        descriptorBuilder.m("contact", true);
        descriptorBuilder.m("provider", true);
        descriptorBuilder.m("named", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final f6.a_2[] a() {
        j6.p0_2 stringSerializer = j6.p0_2.a;
        // Element order must match the descriptor indices. contact and provider get nullable
        // wrappers because c() may hand them null.
        return new f6.a_2[]{stringSerializer, stringSerializer, stringSerializer, j6.O_2.a, LazyFactory.nullable(MiriContactSerializer.INSTANCE), LazyFactory.nullable(stringSerializer), j6.f_2.a};
    }

    @Override
    public final Object b(i6.b_2 decoder) {
        h6.g_2 desc = descriptor;
        i6.a_2 input = decoder.u(desc);
        boolean named = false;
        boolean reading = true;
        // seen gets bit i for index i. Input with only id, action, query and at yields 1 | 2 | 4 |
        // 8 = 15.
        int seen = 0;
        String id = null;
        String action = null;
        String query = null;
        MiriContact contact = null;
        String provider = null;
        long at = 0;
        while (reading) {
            int index = input.p(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.C(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    action = input.C(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    query = input.C(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    at = input.s(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    contact = (MiriContact) input.m(desc, 4, MiriContactSerializer.INSTANCE, contact);
                    seen |= 16;
                    break;
                case 5:
                    provider = (String) input.m(desc, 5, j6.p0_2.a, provider);
                    seen |= 32;
                    break;
                case 6:
                    named = input.j(desc, 6);
                    seen |= 64;
                    break;
                // Any index outside -1..6 throws, with that index attached.
                default:
                    throw new f6.j_2(index);
            }
        }
        input.n(desc);
        // Properties that never appeared keep null, 0 or false here.
        return new HistoryEntry(seen, id, action, query, at, contact, provider, named);
    }

    @Override
    public final void c(l6.r_2 encoder, Object value) {
        HistoryEntry observation = (HistoryEntry) value;
        J5.l_2.e(observation, "value");
        h6.g_2 desc = descriptor;
        l6.r_2 output = encoder.a(desc);
        output.u(desc, 0, observation.id);
        output.u(desc, 1, observation.action);
        output.u(desc, 2, observation.query);
        output.n(desc, 3, observation.at);
        // contact and provider are skipped when null, and named when false. For example, an entry
        // with named true and no contact writes index 6 but not index 4.
        if (output.w(desc) || observation.contact != null) {
            output.p(desc, 4, MiriContactSerializer.INSTANCE, observation.contact);
        }
        if (output.w(desc) || observation.provider != null) {
            output.p(desc, 5, j6.p0_2.a, observation.provider);
        }
        if (output.w(desc) || observation.named) {
            output.c(desc, 6, observation.named);
        }
        output.v(desc);
    }

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }
}
