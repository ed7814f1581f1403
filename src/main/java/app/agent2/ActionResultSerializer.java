/*
 * Converts ActionResult values to and from the kotlinx.serialization element stream using a
 * four-element descriptor. id, state and summary are required and data is optional. Decoding reads
 * elements in whatever order the decoder reports them, records each one in a bit mask, and passes
 * the mask and the values to ActionResult's mask constructor. Encoding writes the elements in
 * index order and can leave data out when it equals an empty object. The static block builds
 * INSTANCE and its descriptor once, and every call shares them.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import java.util.LinkedHashMap;

public final class ActionResultSerializer implements GeneratedSerializer {
    public static final ActionResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActionResultSerializer actionResultSerializer = new ActionResultSerializer();
        INSTANCE = actionResultSerializer;
        // The element count 4 must match the addElement calls below. The boolean marks whether an
        // element may be absent from input, and only data is marked that way.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.dalmedor.core.ActionResult", actionResultSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("state", false);
        pluginGeneratedSerialDescriptor.addElement("summary", false);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices. The state serializer comes from
        // ActionResult's own table, so decoding and encoding use the same one.
        return new KSerializer[]{StringSerializer.INSTANCE, ActionResult.childSerializers[1], StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializerArr = ActionResult.childSerializers;
        boolean zDecodeSequentially = true;
        int i = 0;
        String str = null;
        ActionState actionState = null;
        String str2 = null;
        JsonObject jsonObject = null;
        // Loops until decodeElementIndex returns -1, the library's done marker. Each known index
        // sets its own bit: id 1, state 2, summary 4, data 8. A payload with only id, state and
        // summary yields mask 7 and leaves data null.
        while (zDecodeSequentially) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                zDecodeSequentially = false;
            } else if (iDecodeElementIndex == 0) {
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                actionState = (ActionState) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], actionState);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                if (iDecodeElementIndex != 3) {
                    // Any index above 3 is rejected instead of being skipped.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                jsonObject = (JsonObject) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, jsonObject);
                i |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // A missing data element reaches the constructor as null; a present one is first passed
        // through json.JsonBridge.objectFromReal.
        return new ActionResult(i, str, actionState, str2, jsonObject == null ? null : json.JsonBridge.objectFromReal(jsonObject));
    }

    /**
     * This is the library entry point: it wraps the Encoder and delegates to c, which does the
     * writing.
     */
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) { c(serial.EncoderAdapter.of(encoder), obj); }
    public final void c(l6.r_2 encoder, Object obj) {
        ActionResult actionResult = (ActionResult) obj;
        Intrinsics.checkNotNullParameter(actionResult, "value");
        SerialDescriptor serialDescriptor = descriptor;
        l6.r_2 encoderBeginStructure = encoder.a(serialDescriptor);
        // id, state and summary go out at indices 0, 1 and 2, in descriptor order.
        encoderBeginStructure.u(serialDescriptor, 0, actionResult.id);
        encoderBeginStructure.q(serialDescriptor, 1, ActionResult.childSerializers[1], actionResult.state);
        encoderBeginStructure.u(serialDescriptor, 2, actionResult.summary);
        // data is skipped when it is the default empty object
        if (encoderBeginStructure.w(serialDescriptor) || !Intrinsics.areEqual(actionResult.data, new JsonObject(new LinkedHashMap()))) {
            // data is compared against a freshly built empty JsonObject, so data with at least one
            // entry is always written. An empty one is written only when the left-hand condition
            // holds.
            encoderBeginStructure.q(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, actionResult.data);
        }
        encoderBeginStructure.v(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
