package app.agent2;

/** Generated serializer for {@link AppRouteStep}. */
public final class AppRouteStepSerializer implements j6.C_2 {
    public static final AppRouteStepSerializer INSTANCE;

    private static final h6.g_2 descriptor;

    @Override
    public h6.g_2 d() {
        return descriptor;
    }

    /** Element serializers in field order; every field but action and submit is nullable. */
    @Override
    public f6.a_2[] a() {
        final j6.p0_2 stringSerializer = j6.p0_2.a;
        return new f6.a_2[] { stringSerializer, SerializerSupport.nullable(stringSerializer), SerializerSupport.nullable(stringSerializer),
                SerializerSupport.nullable(stringSerializer), SerializerSupport.nullable(stringSerializer), j6.f_2.a };
    }

    /** Reads the present elements and records each one in a bit mask passed to the constructor. */
    @Override
    public Object b(final i6.b_2 decoder) {
        final h6.g_2 descriptor = AppRouteStepSerializer.descriptor;
        final i6.a_2 composite = decoder.u(descriptor);
        boolean reading = true;
        int seen = 0;
        String action = null;
        String label = null;
        String resourceId = null;
        String className = null;
        String text = null;
        boolean submit = false;
        while (reading) {
            final int index = composite.p(descriptor);
            switch (index) {
                default:
                    throw new f6.j_2(index);
                case -1:
                    reading = false;
                    continue;
                case 0:
                    action = composite.C(descriptor, 0);
                    seen |= 0x1;
                    continue;
                case 1:
                    label = (String) composite.m(descriptor, 1, j6.p0_2.a, label);
                    seen |= 0x2;
                    continue;
                case 2:
                    resourceId = (String) composite.m(descriptor, 2, j6.p0_2.a, resourceId);
                    seen |= 0x4;
                    continue;
                case 3:
                    className = (String) composite.m(descriptor, 3, j6.p0_2.a, className);
                    seen |= 0x8;
                    continue;
                case 4:
                    text = (String) composite.m(descriptor, 4, j6.p0_2.a, text);
                    seen |= 0x10;
                    continue;
                case 5:
                    submit = composite.j(descriptor, 5);
                    seen |= 0x20;
                    continue;
            }
        }
        composite.n(descriptor);
        return new AppRouteStep(seen, action, label, resourceId, className, text, submit);
    }

    /** Writes action always, the optional fields only when set or when the encoder asks for defaults. */
    @Override
    public void c(final l6.r_2 encoder, final Object o) {
        final AppRouteStep step = (AppRouteStep) o;
        J5.l_2.e(step, "value");
        final h6.g_2 descriptor = AppRouteStepSerializer.descriptor;
        final l6.r_2 output = encoder.a(descriptor);
        output.u(descriptor, 0, step.action);
        if (output.w(descriptor) || step.label != null) {
            output.p(descriptor, 1, j6.p0_2.a, step.label);
        }
        if (output.w(descriptor) || step.resourceId != null) {
            output.p(descriptor, 2, j6.p0_2.a, step.resourceId);
        }
        if (output.w(descriptor) || step.className != null) {
            output.p(descriptor, 3, j6.p0_2.a, step.className);
        }
        if (output.w(descriptor) || step.text != null) {
            output.p(descriptor, 4, j6.p0_2.a, step.text);
        }
        if (output.w(descriptor) || step.submit) {
            output.c(descriptor, 5, step.submit);
        }
        output.v(descriptor);
    }

    static {
        INSTANCE = new AppRouteStepSerializer();
        final j6.d0_2 d0_2 = new j6.d0_2("dev.dalmedor.core.AppRouteStep", INSTANCE, 6);
        d0_2.m("action", false);
        d0_2.m("label", true);
        d0_2.m("resourceId", true);
        d0_2.m("className", true);
        d0_2.m("text", true);
        d0_2.m("submit", true);
        descriptor = d0_2;
    }
}
