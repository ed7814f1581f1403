/*
 * Converts Step objects to and from the WebTraceAction structure in kotlinx.serialization, using a
 * fixed descriptor of 15 elements. deserialize reads elements in whatever order the decoder yields
 * them and records which ones it saw in a bit mask. It hands that mask and the decoded values to
 * the Step constructor. serialize writes the two required elements, action and outcome, every
 * time. It writes the optional ones only when their value differs from its default or the format
 * asks for defaults. childSerializers lists the per-element serializers in descriptor index order.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebTraceActionSerializer implements GeneratedSerializer<Step> {
    /**
     * Single shared serializer, also referenced by the descriptor built in the static block.
     */
    public static final WebTraceActionSerializer INSTANCE = new WebTraceActionSerializer();
    private static final SerialDescriptor descriptor;

    @Nullable
    @Override
    public final Step deserialize(@NotNull Decoder decoder) {
        // These locals start at the values an absent element leaves behind: null for nullable
        // fields, 0 for occurrence and ms, false for unchanged.
        Boolean submit = null;
        long ms = 0;
        boolean unchanged = false;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int occurrence = 0;
        boolean decoding = true;
        // Bit i is set when element i is decoded. For example, input with only action and outcome
        // gives 1 | 4096 = 4097. The Step constructor receives this mask with the values.
        int seen = 0;
        String outcome = null;
        String url = null;
        String text = null;
        String resourceId = null;
        String label = null;
        String urlAfter = null;
        String urlBefore = null;
        String valueBefore = null;
        String direction = null;
        String role = null;
        String action = null;
        // The loop ends when decodeElementIndex returns -1, which marks the end of the structure.
        // A repeated element simply overwrites its earlier value.
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    action = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed in as the previous value for the decoder to use
                    // for this element.
                    role = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, role);
                    seen |= 2;
                    break;
                case 2:
                    label = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label);
                    seen |= 4;
                    break;
                case 3:
                    resourceId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resourceId);
                    seen |= 8;
                    break;
                case 4:
                    occurrence = beginStructure.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    valueBefore = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, valueBefore);
                    seen |= 32;
                    break;
                case 6:
                    text = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, text);
                    seen |= 64;
                    break;
                case 7:
                    submit = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, submit);
                    seen |= 128;
                    break;
                case 8:
                    direction = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, direction);
                    seen |= 256;
                    break;
                case 9:
                    url = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, url);
                    seen |= 512;
                    break;
                case 10:
                    urlBefore = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, urlBefore);
                    seen |= 1024;
                    break;
                case 11:
                    urlAfter = (String) beginStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, urlAfter);
                    seen |= 2048;
                    break;
                case 12:
                    outcome = beginStructure.decodeStringElement(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    unchanged = beginStructure.decodeBooleanElement(descriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    ms = beginStructure.decodeLongElement(descriptor, 14);
                    seen |= 16384;
                    break;
                default:
                    // Any index outside 0..14 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop before the Step is built, so the decoder can finish
        // with the structure.
        beginStructure.endStructure(descriptor);
        // The arguments follow element indexes 0 to 14 rather than the order the locals were
        // declared in.
        return new Step(seen, action, role, label, resourceId, occurrence, valueBefore, text, submit, direction, url, urlBefore, urlAfter, outcome, unchanged, ms);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        // One static descriptor serves every call to serialize and deserialize.
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Step value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        boolean encodeUnchanged = false;
        // action has no default, so it is written unconditionally.
        beginStructure.encodeStringElement(descriptor, 0, value.getAction());
        // Nullable elements are written only when non-null or when the encoder asks for defaults,
        // so absent fields stay absent in the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.getRole() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.getRole());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.getLabel() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.getLabel());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.getResourceId() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.getResourceId());
        }
        // occurrence is left out when it is 0, unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.getOccurrence() != 0) {
            beginStructure.encodeIntElement(descriptor, 4, value.getOccurrence());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.getValueBefore() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.getValueBefore());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.getText() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.getText());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || value.getSubmit() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, value.getSubmit());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || value.getDirection() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.getDirection());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || value.getUrl() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.getUrl());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || value.getUrlBefore() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.getUrlBefore());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || value.getUrlAfter() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.getUrlAfter());
        }
        // outcome is the other required element and is always written.
        beginStructure.encodeStringElement(descriptor, 12, value.getOutcome());
        // unchanged is written only when true or when defaults are requested; false is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || value.getUnchanged()) {
            encodeUnchanged = true;
        }
        if (encodeUnchanged) {
            beginStructure.encodeBooleanElement(descriptor, 13, value.getUnchanged());
        }
        // ms is left out when it is 0, unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || value.getMs() != 0) {
            beginStructure.encodeLongElement(descriptor, 14, value.getMs());
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    @NotNull
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer<?> role = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> label = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> resourceId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> valueBefore = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> text = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer<?> submit = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer<?> direction = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> url = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> urlBefore = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> urlAfter = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer<?>[]{stringSerializer, role, label, resourceId, IntSerializer.INSTANCE, valueBefore, text, submit, direction, url, urlBefore, urlAfter, stringSerializer, booleanSerializer, LongSerializer.INSTANCE};
    }

    static {
        // The serial name and the count of 15 define the structure that encoders and decoders see.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.dalmedor.core.WebTraceAction", INSTANCE, 15);
        // The second argument marks an element as optional; only action and outcome are required.
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        pluginGeneratedSerialDescriptor.addElement("resourceId", true);
        pluginGeneratedSerialDescriptor.addElement("occurrence", true);
        pluginGeneratedSerialDescriptor.addElement("valueBefore", true);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("submit", true);
        pluginGeneratedSerialDescriptor.addElement("direction", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("urlBefore", true);
        pluginGeneratedSerialDescriptor.addElement("urlAfter", true);
        pluginGeneratedSerialDescriptor.addElement("outcome", false);
        pluginGeneratedSerialDescriptor.addElement("unchanged", true);
        pluginGeneratedSerialDescriptor.addElement("ms", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
