/*
 * Maps WatchState to and from six elements in a fixed order: phase, status, line, role, muted and
 * closingIn. The static block creates INSTANCE before building the descriptor, because the
 * descriptor receives INSTANCE and would get null if the order were reversed. Reading sets a bit
 * in seen for each element found, and writing skips every field except phase while it holds the
 * value c() compares against.
 */
package app.agent2;

/** Generated serializer for {@link WatchState}. */
public final class WatchStateSerializer implements j6.C_2 {
    public static final WatchStateSerializer INSTANCE;

    private static final h6.g_2 descriptor;

    @Override
    public h6.g_2 d() {
        return descriptor;
    }

    /** Returns the element serializers in field order; closingIn uses a nullable serializer. */
    @Override
    public f6.a_2[] a() {
        final j6.p0_2 stringSerializer = j6.p0_2.a;
        // Only closingIn, the sixth element, is wrapped with SerializerSupport.nullable, matching
        // its Integer field; muted uses j6.f_2.a directly.
        return new f6.a_2[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, j6.f_2.a, SerializerSupport.nullable(j6.J_2.a) };
    }

    /** Reads the present elements and records each one in a bit mask passed to the constructor. */
    @Override
    public Object b(final i6.b_2 decoder) {
        final h6.g_2 descriptor;
        final i6.a_2 composite = decoder.u(descriptor = WatchStateSerializer.descriptor);
        boolean reading = true;
        // Bits run from 0x1 for phase to 0x20 for closingIn. For example, a state with only phase
        // and muted read ends with seen 0x11.
        int seen = 0;
        String phase = null;
        String status = null;
        String line = null;
        String role = null;
        boolean muted = false;
        Integer closingIn = null;
        while (reading) {
            final int index = composite.p(descriptor);
            switch (index) {
                default: {
                    throw new f6.j_2(index);
                }
                // -1 ends the loop; any index outside -1 to 5 throws.
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    phase = composite.C(descriptor, 0);
                    seen |= 0x1;
                    continue;
                }
                case 1: {
                    status = composite.C(descriptor, 1);
                    seen |= 0x2;
                    continue;
                }
                case 2: {
                    line = composite.C(descriptor, 2);
                    seen |= 0x4;
                    continue;
                }
                case 3: {
                    role = composite.C(descriptor, 3);
                    seen |= 0x8;
                    continue;
                }
                case 4: {
                    muted = composite.j(descriptor, 4);
                    seen |= 0x10;
                    continue;
                }
                case 5: {
                    // closingIn is read through composite.m together with its current value,
                    // unlike the string and boolean elements, which use C and j.
                    closingIn = (Integer)composite.m(descriptor, 5, j6.J_2.a, closingIn);
                    seen |= 0x20;
                    continue;
                }
            }
        }
        composite.n(descriptor);
        // Fields whose bit is clear are still null or false when they are passed on with seen.
        return new WatchState(seen, phase, status, line, role, muted, closingIn);
    }

    /** Writes optional fields only when they differ from their defaults or the encoder asks for defaults. */
    @Override
    public void c(final l6.r_2 encoder, final Object o) {
        final WatchState watchState = (WatchState)o;
        J5.l_2.e(watchState, "value");
        final h6.g_2 descriptor;
        final l6.r_2 output = encoder.a(descriptor = WatchStateSerializer.descriptor);
        output.u(descriptor, 0, watchState.phase);
        // status, line and role are compared with the empty string and written only when they
        // differ, or when output.w(descriptor) is true; phase is written every time.
        if (output.w(descriptor) || !J5.l_2.a(watchState.status, "")) {
            output.u(descriptor, 1, watchState.status);
        }
        if (output.w(descriptor) || !J5.l_2.a(watchState.line, "")) {
            output.u(descriptor, 2, watchState.line);
        }
        if (output.w(descriptor) || !J5.l_2.a(watchState.role, "")) {
            output.u(descriptor, 3, watchState.role);
        }
        // muted is written only when true, and closingIn only when non-null, unless
        // output.w(descriptor) is true.
        if (output.w(descriptor) || watchState.muted) {
            output.c(descriptor, 4, watchState.muted);
        }
        if (output.w(descriptor) || watchState.closingIn != null) {
            output.p(descriptor, 5, j6.J_2.a, watchState.closingIn);
        }
        output.v(descriptor);
    }

    static {
        INSTANCE = new WatchStateSerializer();
        final j6.d0_2 d0_2 = new j6.d0_2("dev.dalmedor.core.WatchState", INSTANCE, 6);
        // Only phase is registered with false, and it is the one element c() writes
        // unconditionally.
        d0_2.m("phase", false);
        d0_2.m("status", true);
        d0_2.m("line", true);
        d0_2.m("role", true);
        d0_2.m("muted", true);
        d0_2.m("closingIn", true);
        descriptor = d0_2;
    }
}
