/*
 * Converts a QueuedTurn to and from nine indexed fields. The descriptor fixes each field's name,
 * index and optionality. a writes fields by index and skips optional ones left at their defaults.
 * b reads fields in any order and builds a bit mask of those present, which the masked QueuedTurn
 * constructor receives. c lists the field serializers in the same index order.
 */
package app.talvalix.text;

import java.util.List;
import java.util.UUID;

/** Generated serializer for {@link QueuedTurn}. */
public final class QueuedTurnSerializer implements k6.B_2 {
    public static final QueuedTurnSerializer INSTANCE = new QueuedTurnSerializer();
    private static final i6.g_2 descriptor;

    static {
        // The serial name and the nine element names, in this order, define the encoded shape. a,
        // b and c all use indices 0 to 8, so inserting or reordering a field changes all three.
        // sessionId and prompt alone are not optional and are always written.
        k6.c0_2 pluginDescriptor = new k6.c0_2("dev.dalmedor.core.QueuedTurn", INSTANCE, 9);
        pluginDescriptor.m("id", true);
        pluginDescriptor.m("sessionId", false);
        pluginDescriptor.m("prompt", false);
        pluginDescriptor.m("imagePaths", true);
        pluginDescriptor.m("model", true);
        pluginDescriptor.m("effort", true);
        pluginDescriptor.m("unattended", true);
        pluginDescriptor.m("filePaths", true);
        pluginDescriptor.m("shownText", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(m6.r_2 encoder, Object value) {
        QueuedTurn turn = (QueuedTurn) value;
        i6.g_2 descriptor = QueuedTurnSerializer.descriptor;
        m6.r_2 output = encoder.a(descriptor);
        QueuedTurnCompanion companion = QueuedTurn.Companion;
        // When output.w reports true, optional fields are written even at their defaults.
        boolean encodeId = output.w(descriptor);
        String id = turn.id;
        // id is compared with a freshly generated random UUID string, so it is skipped only on an
        // exact match. In practice that means it is always written.
        if (encodeId || !K5.l_2.a(id, UUID.randomUUID().toString())) {
            output.u(descriptor, 0, id);
        }
        output.u(descriptor, 1, turn.sessionId);
        output.u(descriptor, 2, turn.prompt);
        boolean encodeImagePaths = output.w(descriptor);
        v5.u_2 emptyList = v5.u_2.a;
        g6.a_2[] serializers = QueuedTurn.serializers;
        List imagePaths = turn.imagePaths;
        // A list is left out only when it equals v5.u_2.a. Any other list is written with its
        // element serializer from QueuedTurn.serializers.
        if (encodeImagePaths || !K5.l_2.a(imagePaths, emptyList)) {
            output.q(descriptor, 3, serializers[3], imagePaths);
        }
        boolean encodeModel = output.w(descriptor);
        String model = turn.model;
        if (encodeModel || model != null) {
            output.p(descriptor, 4, k6.o0_2.a, model);
        }
        boolean encodeEffort = output.w(descriptor);
        String effort = turn.effort;
        if (encodeEffort || effort != null) {
            output.p(descriptor, 5, k6.o0_2.a, effort);
        }
        boolean encodeUnattended = output.w(descriptor);
        boolean unattended = turn.unattended;
        // unattended is written only when true, so a false value is omitted unless output.w asks
        // for defaults.
        if (encodeUnattended || unattended) {
            output.c(descriptor, 6, unattended);
        }
        boolean encodeFilePaths = output.w(descriptor);
        List filePaths = turn.filePaths;
        if (encodeFilePaths || !K5.l_2.a(filePaths, emptyList)) {
            output.q(descriptor, 7, serializers[7], filePaths);
        }
        boolean encodeShownText = output.w(descriptor);
        String shownText = turn.shownText;
        if (encodeShownText || shownText != null) {
            output.p(descriptor, 8, k6.o0_2.a, shownText);
        }
        output.v(descriptor);
    }

    @Override
    public final Object b(j6.b_2 decoder) {
        i6.g_2 descriptor = QueuedTurnSerializer.descriptor;
        j6.a_2 input = decoder.z(descriptor);
        g6.a_2[] serializers = QueuedTurn.serializers;
        String shownText = null;
        String id = null;
        String sessionId = null;
        String prompt = null;
        List imagePaths = null;
        String model = null;
        String effort = null;
        List filePaths = null;
        int reading = 1;
        // Bits mirror the indices: id is 1, sessionId 2, prompt 4, imagePaths 8, model 0x10,
        // effort 0x20, unattended 0x40, filePaths 0x80 and shownText 0x100. Input that holds only
        // sessionId and prompt ends with seen equal to 6.
        int seen = 0;
        boolean unattended = false;
        while (reading != 0) {
            // An index of -1 ends the loop. Any index outside 0 to 8 throws g6.i_2.
            int index = input.m(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = input.d(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    sessionId = input.d(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    prompt = input.d(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // The value already read is passed back in, so a repeated list field goes
                    // through input.c together with the earlier value.
                    imagePaths = (List) input.c(descriptor, 3, serializers[3], imagePaths);
                    seen |= 8;
                    continue;
                case 4:
                    model = (String) input.B(descriptor, 4, k6.o0_2.a, model);
                    seen |= 0x10;
                    continue;
                case 5:
                    effort = (String) input.B(descriptor, 5, k6.o0_2.a, effort);
                    seen |= 0x20;
                    continue;
                case 6:
                    unattended = input.k(descriptor, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    filePaths = (List) input.c(descriptor, 7, serializers[7], filePaths);
                    seen |= 0x80;
                    continue;
                case 8:
                    shownText = (String) input.B(descriptor, 8, k6.o0_2.a, shownText);
                    seen |= 0x100;
                    continue;
                default:
                    throw new g6.i_2(index);
            }
        }
        input.r(descriptor);
        return new QueuedTurn(seen, id, sessionId, prompt, imagePaths, model, effort, unattended, filePaths, shownText);
    }

    @Override
    public final g6.a_2[] c() {
        g6.a_2[] serializers = QueuedTurn.serializers;
        k6.o0_2 stringSerializer = k6.o0_2.a;
        g6.a_2 imagePathsSerializer = serializers[3];
        g6.a_2 modelSerializer = app.agent.A0_2.p(stringSerializer);
        g6.a_2 effortSerializer = app.agent.A0_2.p(stringSerializer);
        g6.a_2 filePathsSerializer = serializers[7];
        g6.a_2 shownTextSerializer = app.agent.A0_2.p(stringSerializer);
        // Positions must match the descriptor. model, effort and shownText are wrapped by
        // app.agent.A0_2.p, index 6 uses k6.f_2.a for the boolean, and the lists reuse
        // QueuedTurn.serializers.
        return new g6.a_2[]{stringSerializer, stringSerializer, stringSerializer, imagePathsSerializer, modelSerializer,
                effortSerializer, k6.f_2.a, filePathsSerializer, shownTextSerializer};
    }

    @Override
    public final i6.g_2 d() {
        return descriptor;
    }
}
