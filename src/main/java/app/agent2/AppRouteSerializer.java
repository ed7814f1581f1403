/*
 * Converts Counter records to and from a structured format through a ten-property descriptor built
 * once in the static block. The order fixed there is the index that a(), b() and c() all share: 0
 * version, 1 packageName, 2 learnedAt, 3 expect, 4 reached, 5 opening, 6 values, 7 steps, 8
 * replays, 9 stops. b() accepts properties in any order, records each one in a bitmask and passes
 * that mask to Counter's constructor. c() writes packageName and learnedAt unconditionally and the
 * other eight only conditionally.
 */
package app.agent2;

import java.util.List;

public final class AppRouteSerializer implements j6.C_2 {
    public static final AppRouteSerializer INSTANCE;
    private static final h6.g_2 descriptor;

    static {
        AppRouteSerializer appRouteSerializer = new AppRouteSerializer();
        INSTANCE = appRouteSerializer;
        j6.d0_2 descriptorBuilder = new j6.d0_2("dev.dalmedor.core.AppRoute", appRouteSerializer, 10);
        descriptorBuilder.m("version", true);
        // packageName and learnedAt are the only entries flagged false, and they are also the only
        // two that c() writes without a condition.
        descriptorBuilder.m("packageName", false);
        descriptorBuilder.m("learnedAt", false);
        descriptorBuilder.m("expect", true);
        descriptorBuilder.m("reached", true);
        descriptorBuilder.m("opening", true);
        descriptorBuilder.m("values", true);
        descriptorBuilder.m("steps", true);
        descriptorBuilder.m("replays", true);
        descriptorBuilder.m("stops", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final f6.a_2[] a() {
        f6.a_2[] serializers = Counter.serializers;
        j6.p0_2 stringSerializer = j6.p0_2.a;
        f6.a_2 expectSerializer = serializers[3];
        f6.a_2 reachedSerializer = serializers[4];
        return new f6.a_2[]{j6.J_2.a, stringSerializer, j6.O_2.a, expectSerializer, reachedSerializer, LazyFactory.nullable(stringSerializer), serializers[6], serializers[7], j6.J_2.a, j6.J_2.a};
    }

    @Override
    public final Object b(i6.b_2 decoder) {
        h6.g_2 desc = descriptor;
        i6.a_2 input = decoder.u(desc);
        f6.a_2[] serializers = Counter.serializers;
        String opening = null;
        String packageName = null;
        List expect = null;
        List reached = null;
        long learnedAt = 0;
        boolean reading = true;
        // seen gets bit i for property index i. For example, input holding only packageName and
        // learnedAt ends with seen = 2 | 4 = 6.
        int seen = 0;
        int version = 0;
        int replays = 0;
        int stops = 0;
        List values = null;
        List steps = null;
        while (reading) {
            int index = input.p(desc);
            switch (index) {
                // Index -1 is the only way out of the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = input.a(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    packageName = input.C(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    learnedAt = input.s(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    expect = (List) input.g(desc, 3, serializers[3], expect);
                    seen |= 8;
                    break;
                case 4:
                    reached = (List) input.g(desc, 4, serializers[4], reached);
                    seen |= 16;
                    break;
                case 5:
                    opening = (String) input.m(desc, 5, j6.p0_2.a, opening);
                    seen |= 32;
                    break;
                case 6:
                    values = (List) input.g(desc, 6, serializers[6], values);
                    seen |= 64;
                    break;
                case 7:
                    steps = (List) input.g(desc, 7, serializers[7], steps);
                    seen |= 128;
                    break;
                case 8:
                    replays = input.a(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    stops = input.a(desc, 9);
                    seen |= 512;
                    break;
                // Any index outside -1..9 throws, with the offending index attached.
                default:
                    throw new f6.j_2(index);
            }
        }
        input.n(desc);
        // seen goes first, beside the raw values; any property whose bit is clear still holds 0 or
        // null here.
        return new Counter(seen, version, packageName, learnedAt, expect, reached, opening, values, steps, replays, stops);
    }

    @Override
    public final void c(l6.r_2 encoder, Object value) {
        Counter appRoute = (Counter) value;
        J5.l_2.e(appRoute, "value");
        h6.g_2 desc = descriptor;
        l6.r_2 output = encoder.a(desc);
        AppRouteCompanion appRouteCompanion = Counter.Companion;
        // Properties still at their default value are only written when the format asks for defaults.
        if (output.w(desc) || appRoute.version != 1) {
            output.l(0, appRoute.version, desc);
        }
        // These two are written every time, so every encoded Counter carries them.
        output.u(desc, 1, appRoute.packageName);
        output.n(desc, 2, appRoute.learnedAt);
        if (output.w(desc) || !J5.l_2.a(appRoute.expect, u5.u_2.a)) {
            output.q(desc, 3, Counter.serializers[3], appRoute.expect);
        }
        if (output.w(desc) || !J5.l_2.a(appRoute.reached, u5.u_2.a)) {
            output.q(desc, 4, Counter.serializers[4], appRoute.reached);
        }
        if (output.w(desc) || appRoute.opening != null) {
            output.p(desc, 5, j6.p0_2.a, appRoute.opening);
        }
        if (output.w(desc) || !J5.l_2.a(appRoute.values, u5.u_2.a)) {
            output.q(desc, 6, Counter.serializers[6], appRoute.values);
        }
        if (output.w(desc) || !J5.l_2.a(appRoute.steps, u5.u_2.a)) {
            output.q(desc, 7, Counter.serializers[7], appRoute.steps);
        }
        if (output.w(desc) || appRoute.replays != 0) {
            output.l(8, appRoute.replays, desc);
        }
        if (output.w(desc) || appRoute.stops != 0) {
            output.l(9, appRoute.stops, desc);
        }
        output.v(desc);
    }

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }
}
