/*
 * Converts ActionRequest to and from five elements in a fixed order: id, runId, action, arguments
 * and conversationId. The static block builds the descriptor that names these elements, and
 * conversationId is the only one registered with true as the second argument. a(), b() and c() all
 * address elements by the same indices 0 to 4, so the order in the static block, the serializer
 * array and the read and write code must stay the same.
 */
package app.agent2;

/** Generated serializer for {@link ActionRequest}. */
public final class ActionRequestSerializer implements j6.C_2 {
    public static final ActionRequestSerializer INSTANCE = new ActionRequestSerializer();

    private static final h6.g_2 descriptor;

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }

    /** Returns the element serializers in field order. */
    @Override
    public final f6.a_2[] a() {
        // Index 3, for arguments, holds k6.z_2.a; the other four slots share the j6.p0_2.a
        // instance.
        final f6.a_2[] serializers = new f6.a_2[5];
        final j6.p0_2 stringSerializer = j6.p0_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = k6.z_2.a;
        serializers[4] = stringSerializer;
        return serializers;
    }

    /** Reads the present elements and records each one in a bit mask passed to the constructor. */
    @Override
    public final Object b(final i6.b_2 decoder) {
        final h6.g_2 descriptor;
        final i6.a_2 composite = decoder.u(descriptor = ActionRequestSerializer.descriptor);
        String id = null;
        String runId = null;
        String action = null;
        k6.w_2 arguments = null;
        String conversationId = null;
        boolean reading = true;
        // seen gets one bit per element read, from 0x1 for id up to 0x10 for conversationId. For
        // example, reading only id and action gives 0x5.
        int seen = 0;
        while (reading) {
            final int index = composite.p(descriptor);
            // Index -1 ends the loop. Any index other than -1 to 4, including negative ones such
            // as -2, reaches the final else branch and throws.
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                id = composite.C(descriptor, 0);
                seen |= 0x1;
            }
            else if (index == 1) {
                runId = composite.C(descriptor, 1);
                seen |= 0x2;
            }
            else if (index == 2) {
                action = composite.C(descriptor, 2);
                seen |= 0x4;
            }
            else if (index == 3) {
                arguments = (k6.w_2)composite.g(descriptor, 3, k6.z_2.a, arguments);
                seen |= 0x8;
            }
            else {
                if (index != 4) {
                    throw new f6.j_2(index);
                }
                conversationId = composite.C(descriptor, 4);
                seen |= 0x10;
            }
        }
        composite.n(descriptor);
        // arguments passes through json.JsonBridge.toRealObject before construction. The mask goes
        // in as the first argument, the same order RecipeStep's mask constructor uses.
        return new ActionRequest(seen, id, runId, action, json.JsonBridge.toRealObject(arguments), conversationId);
    }

    /** Writes the request; conversationId is skipped when it equals runId unless the encoder asks for defaults. */
    @Override
    public final void c(final l6.r_2 encoder, final Object o) {
        final ActionRequest actionRequest = (ActionRequest)o;
        J5.l_2.e(actionRequest, "value");
        final h6.g_2 descriptor;
        final l6.r_2 output = encoder.a(descriptor = ActionRequestSerializer.descriptor);
        output.u(descriptor, 0, actionRequest.id);
        output.u(descriptor, 1, actionRequest.runId);
        output.u(descriptor, 2, actionRequest.action);
        output.q(descriptor, 3, k6.z_2.a, actionRequest.arguments);
        // id, runId, action and arguments are written on every call. Only element 4 is
        // conditional, and it is checked against runId rather than against a fixed value.
        if (output.w(descriptor) || !J5.l_2.a(actionRequest.conversationId, actionRequest.runId)) {
            output.u(descriptor, 4, actionRequest.conversationId);
        }
        output.v(descriptor);
    }

    static {
        final j6.d0_2 d0_2 = new j6.d0_2("dev.dalmedor.core.ActionRequest", INSTANCE, 5);
        d0_2.m("id", false);
        d0_2.m("runId", false);
        d0_2.m("action", false);
        d0_2.m("arguments", false);
        d0_2.m("conversationId", true);
        descriptor = d0_2;
    }
}
