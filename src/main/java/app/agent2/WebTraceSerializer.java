/*
 * Converts Trace2 to and from a serial form through a descriptor of fourteen named fields,
 * addressed by index 0 to 13. Decoding reads fields in whatever order the decoder reports their
 * indexes and sets one bit per field read. It passes that mask to Trace2's seen-mask constructor,
 * which fills in defaults for anything not read. Encoding always writes the two required fields
 * and writes the others only when they differ from those same defaults, so a round trip restores
 * equal values. The map and list fields use the shared Trace2.serializers array in both
 * directions.
 */
package app.agent2;

import java.util.List;
import java.util.Map;

public final class WebTraceSerializer implements j6.C_2 {

    public static final WebTraceSerializer instance;
    private static final h6.g_2 descriptor;

    static {
        WebTraceSerializer serializer = new WebTraceSerializer();
        instance = serializer;
        // The boolean on each field is false only for task (index 1) and startedAt (index 5).
        // These are bits 2 and 32, which make up the mask 34 that Trace2 requires when decoding.
        j6.d0_2 generatedDescriptor = new j6.d0_2("dev.dalmedor.core.WebTrace", serializer, 14);
        generatedDescriptor.m("version", true);
        generatedDescriptor.m("task", false);
        generatedDescriptor.m("url", true);
        generatedDescriptor.m("params", true);
        generatedDescriptor.m("site", true);
        generatedDescriptor.m("startedAt", false);
        generatedDescriptor.m("status", true);
        generatedDescriptor.m("answer", true);
        generatedDescriptor.m("seconds", true);
        generatedDescriptor.m("replayed", true);
        generatedDescriptor.m("replayedFrom", true);
        generatedDescriptor.m("replayStop", true);
        generatedDescriptor.m("alsoOn", true);
        generatedDescriptor.m("actions", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public f6.a_2[] a() {
        f6.a_2[] fieldSerializers = Trace2.serializers;
        j6.p0_2 stringSerializer = j6.p0_2.a;
        f6.a_2 nullable = LazyFactory.nullable(stringSerializer);
        f6.a_2 paramsSerializer = fieldSerializers[3];
        f6.a_2 nullableSite = LazyFactory.nullable(stringSerializer);
        j6.O_2 longSer = j6.O_2.a;
        // Entries must stay in descriptor index order. Nullable wrappers sit exactly at url, site,
        // replayedFrom and replayStop, the fields that may hold null. Indexes 3, 12 and 13 reuse
        // Trace2.serializers.
        return new f6.a_2[]{j6.J_2.a, stringSerializer, nullable, paramsSerializer, nullableSite, longSer, stringSerializer, stringSerializer, longSer, j6.J_2.a, LazyFactory.nullable(longSer), LazyFactory.nullable(stringSerializer), fieldSerializers[12], fieldSerializers[13]};
    }

    @Override
    public Object b(i6.b_2 decoder) {
        h6.g_2 desc = WebTraceSerializer.descriptor;
        i6.a_2 composite = decoder.u(desc);
        f6.a_2[] fieldSerializers = Trace2.serializers;
        List alsoOn = null;
        List actions = null;
        String task = null;
        String url = null;

        Map params = null;
        String site = null;
        String status = null;
        String answer = null;
        long startedAt = 0;
        long seconds = 0;
        int version = 0;
        int replayed = 0;
        // Bit n of seen marks that field n was read; a record holding only task and startedAt
        // gives 2 | 32 = 34.
        int seen = 0;
        Long replayedFrom = null;
        int running = 1;
        String replayStop = null;
        while (running != 0) {
            // The loop ends when p returns -1, and any index outside 0 to 13 throws f6.j_2
            // carrying that index.
            int index = composite.p(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    version = composite.a(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    task = composite.C(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    url = (String) composite.m(desc, 2, j6.p0_2.a, url);
                    seen |= 4;
                    break;
                case 3:
                    params = (Map) composite.g(desc, 3, fieldSerializers[3], params);
                    seen |= 8;
                    break;
                case 4:
                    site = (String) composite.m(desc, 4, j6.p0_2.a, site);
                    seen |= 16;
                    break;
                case 5:
                    startedAt = composite.s(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    status = composite.C(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    answer = composite.C(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    seconds = composite.s(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    replayed = composite.a(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    replayedFrom = (Long) composite.m(desc, 10, j6.O_2.a, replayedFrom);
                    seen |= 1024;
                    break;
                case 11:
                    replayStop = (String) composite.m(desc, 11, j6.p0_2.a, replayStop);
                    seen |= 2048;
                    break;
                case 12:
                    alsoOn = (List) composite.g(desc, 12, fieldSerializers[12], alsoOn);
                    seen |= 4096;
                    break;
                case 13:
                    actions = (List) composite.g(desc, 13, fieldSerializers[13], actions);
                    seen |= 8192;
                    break;
                default:
                    throw new f6.j_2(index);
            }
        }
        // n closes the composite read before the object is built. Trace2 then supplies defaults
        // for unset bits and fails if task or startedAt is missing.
        composite.n(desc);
        return new Trace2(seen, version, task, url, params, site, startedAt, status, answer, seconds, replayed, replayedFrom, replayStop, alsoOn, actions);
    }

    @Override
    public void c(l6.r_2 encoder, Object obj) {
        Trace2 value = (Trace2) obj;
        J5.l_2.e(value, "value");
        h6.g_2 desc = WebTraceSerializer.descriptor;
        l6.r_2 output = encoder.a(desc);
        WebTraceCompanion companion = Trace2.Companion;
        // Fields still at their default value are skipped unless the format asks for them.
        if (output.w(desc) || value.version != 1) {
            output.l(0, value.version, desc);
        }
        // task and startedAt are written unconditionally because decoding fails without them.
        output.u(desc, 1, value.task);
        if (output.w(desc) || value.url != null) {
            output.p(desc, 2, j6.p0_2.a, value.url);
        }
        if (output.w(desc) || !J5.l_2.a(value.params, u5.v_2.a)) {
            output.q(desc, 3, Trace2.serializers[3], value.params);
        }
        if (output.w(desc) || value.site != null) {
            output.p(desc, 4, j6.p0_2.a, value.site);
        }
        output.n(desc, 5, value.startedAt);
        if (output.w(desc) || !J5.l_2.a(value.status, "")) {
            output.u(desc, 6, value.status);
        }
        if (output.w(desc) || !J5.l_2.a(value.answer, "")) {
            output.u(desc, 7, value.answer);
        }
        if (output.w(desc) || value.seconds != 0) {
            output.n(desc, 8, value.seconds);
        }
        if (output.w(desc) || value.replayed != 0) {
            output.l(9, value.replayed, desc);
        }
        if (output.w(desc) || value.replayedFrom != null) {
            output.p(desc, 10, j6.O_2.a, value.replayedFrom);
        }
        if (output.w(desc) || value.replayStop != null) {
            output.p(desc, 11, j6.p0_2.a, value.replayStop);
        }
        if (output.w(desc) || !J5.l_2.a(value.alsoOn, u5.u_2.a)) {
            output.q(desc, 12, Trace2.serializers[12], value.alsoOn);
        }
        if (output.w(desc) || !J5.l_2.a(value.actions, u5.u_2.a)) {
            output.q(desc, 13, Trace2.serializers[13], value.actions);
        }
        // v closes the composite opened by encoder.a.
        output.v(desc);
    }

    @Override
    public h6.g_2 d() {
        return WebTraceSerializer.descriptor;
    }
}
