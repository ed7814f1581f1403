/*
 * Reads and writes QueuedTurn through kotlinx.serialization with a fixed nine-element descriptor.
 * deserialize collects elements in whatever order the format yields them and tracks the ones seen
 * in a bit mask. It then passes that mask to QueuedTurn's decoding constructor, which rejects a
 * missing sessionId or prompt and fills the other defaults. serialize always writes sessionId and
 * prompt. It skips each optional element whose value equals its default, unless the encoder asks
 * for defaults. The element indexes here, in childSerializers and in QueuedTurn.serializers must
 * stay in step.
 */
package app.agent2;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QueuedTurnSerializer implements GeneratedSerializer {
    public static final QueuedTurnSerializer INSTANCE = new QueuedTurnSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element names are what encoded data carries. Renaming or reordering
        // them makes earlier encoded turns unreadable or misread.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("dev.dalmedor.core.QueuedTurn", INSTANCE, 9);
        // The boolean marks the element optional. Only sessionId and prompt are required, matching
        // the constructor's check of mask 6.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("sessionId", false);
        pluginDescriptor.addElement("prompt", false);
        pluginDescriptor.addElement("imagePaths", true);
        pluginDescriptor.addElement("model", true);
        pluginDescriptor.addElement("effort", true);
        pluginDescriptor.addElement("unattended", true);
        pluginDescriptor.addElement("filePaths", true);
        pluginDescriptor.addElement("shownText", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = QueuedTurn.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer imagePaths = serializers[3];
        // model, effort and shownText accept null, so they get nullable wrappers. The two list
        // slots reuse the element serializers from QueuedTurn.
        KSerializer model = SerializerUtils.nullable(stringSerializer);
        KSerializer effort = SerializerUtils.nullable(stringSerializer);
        KSerializer filePaths = serializers[7];
        KSerializer shownText = SerializerUtils.nullable(stringSerializer);
        // Order must match the descriptor: id, sessionId and prompt as strings, then imagePaths,
        // model, effort, the unattended boolean, filePaths and shownText.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, imagePaths, model, effort, BooleanSerializer.INSTANCE, filePaths, shownText};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        KSerializer[] serializers = QueuedTurn.serializers;
        boolean running = true;
        // Each decoded element sets its bit here. Fields that are never decoded keep their null or
        // false start values, and the constructor replaces them with defaults because their bits
        // stay clear.
        int seen = 0;
        String id = null;
        String sessionId = null;
        String prompt = null;
        List imagePaths = null;
        String model = null;
        String effort = null;
        List filePaths = null;
        String shownText = null;
        boolean unattended = false;
        while (true) {
            if (!running) {
                input.endStructure(descriptor2);
                return new QueuedTurn(seen, id, sessionId, prompt, imagePaths, model, effort, unattended, filePaths, shownText);
            }
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is the decoder's end-of-structure signal. The loop then closes the structure
                // before building the turn.
                case -1:
                    running = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    sessionId = input.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    prompt = input.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The previous value is passed in so that a format which repeats an element
                    // can merge into it. The bit is set after each decode either way.
                    imagePaths = (List) input.decodeSerializableElement(descriptor2, 3, serializers[3], imagePaths);
                    seen |= 8;
                    break;
                case 4:
                    model = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, model);
                    seen |= 16;
                    break;
                case 5:
                    effort = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, effort);
                    seen |= 32;
                    break;
                case 6:
                    unattended = input.decodeBooleanElement(descriptor2, 6);
                    seen |= 64;
                    break;
                case 7:
                    filePaths = (List) input.decodeSerializableElement(descriptor2, 7, serializers[7], filePaths);
                    seen |= 128;
                    break;
                case 8:
                    shownText = (String) input.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, shownText);
                    seen |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        QueuedTurn value = (QueuedTurn) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        QueuedTurnCompanion queuedTurnCompanion = QueuedTurn.Companion;
        // shouldEncodeElementDefault returns true when the format is configured to write defaults.
        // In that case each optional element is written even when it holds its default.
        boolean forceId = output.shouldEncodeElementDefault(descriptor2, 0);
        String id = value.id;
        if (forceId || !Objects.equals(id, UUID.randomUUID().toString())) {
            output.encodeStringElement(descriptor2, 0, id);
        }
        output.encodeStringElement(descriptor2, 1, value.sessionId);
        output.encodeStringElement(descriptor2, 2, value.prompt);
        boolean forceImagePaths = output.shouldEncodeElementDefault(descriptor2, 3);
        // Lists are compared by content with an empty list, so a non-empty list is written, and an
        // empty one is written only when defaults are forced.
        List empty = CollectionsKt.emptyList();
        KSerializer[] serializers = QueuedTurn.serializers;
        List imagePaths = value.imagePaths;
        if (forceImagePaths || !Objects.equals(imagePaths, empty)) {
            output.encodeSerializableElement(descriptor2, 3, serializers[3], imagePaths);
        }
        boolean forceModel = output.shouldEncodeElementDefault(descriptor2, 4);
        String model = value.model;
        if (forceModel || model != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, model);
        }
        boolean forceEffort = output.shouldEncodeElementDefault(descriptor2, 5);
        String effort = value.effort;
        if (forceEffort || effort != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, effort);
        }
        boolean forceUnattended = output.shouldEncodeElementDefault(descriptor2, 6);
        boolean unattended = value.unattended;
        // unattended is written only when it is true or forced, so a false value is left out and
        // decodes back to false through the constructor default.
        if (forceUnattended || unattended) {
            output.encodeBooleanElement(descriptor2, 6, unattended);
        }
        boolean forceFilePaths = output.shouldEncodeElementDefault(descriptor2, 7);
        List filePaths = value.filePaths;
        if (forceFilePaths || !Objects.equals(filePaths, empty)) {
            output.encodeSerializableElement(descriptor2, 7, serializers[7], filePaths);
        }
        boolean forceShownText = output.shouldEncodeElementDefault(descriptor2, 8);
        String shownText = value.shownText;
        if (forceShownText || shownText != null) {
            output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, shownText);
        }
        // Closing the structure is required. Without it, some formats leave their output
        // unterminated.
        output.endStructure(descriptor2);
    }
}
