/*
 * Maps RecipeTarget to and from a five-element serial form in which every element is optional:
 * role, label, match, resourceId and occurrence. Decoding collects the values and a presence mask
 * and passes both to RecipeTarget's mask constructor. Encoding drops each element that holds its
 * default: null for role, label and resourceId, "exact" for match, and 0 for occurrence. A target
 * at all defaults therefore writes no elements unless the condition in c forces them. If a default
 * changes here, the default applied by that constructor must change too, or omitted values would
 * read back differently.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecipeTargetSerializer implements GeneratedSerializer {
    public static final RecipeTargetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RecipeTargetSerializer recipeTargetSerializer = new RecipeTargetSerializer();
        INSTANCE = recipeTargetSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.dalmedor.core.RecipeTarget", recipeTargetSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        pluginGeneratedSerialDescriptor.addElement("match", true);
        pluginGeneratedSerialDescriptor.addElement("resourceId", true);
        pluginGeneratedSerialDescriptor.addElement("occurrence", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // match is the only string that is not nullable, and occurrence uses the int serializer.
        return new KSerializer[]{LazyFactory.nullable(stringSerializer), LazyFactory.nullable(stringSerializer), stringSerializer, LazyFactory.nullable(stringSerializer), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean zDecodeSequentially = true;
        // i holds the decoded occurrence and i2 holds the presence mask. That is why the
        // constructor receives i2 first and i last.
        int i = 0;
        int i2 = 0;
        // Bits are role 1, label 2, match 4, resourceId 8 and occurrence 16. For example,
        // {"match":"contains","occurrence":2} yields mask 20 with occurrence 2.
        while (zDecodeSequentially) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                zDecodeSequentially = false;
            } else if (iDecodeElementIndex == 0) {
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            } else if (iDecodeElementIndex == 1) {
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i2 |= 2;
            } else if (iDecodeElementIndex == 2) {
                str3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                i2 |= 4;
            } else if (iDecodeElementIndex == 3) {
                str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                i2 |= 8;
            } else {
                if (iDecodeElementIndex != 4) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // An absent occurrence leaves i at 0, the same value the encoder leaves out.
                i = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 4);
                i2 |= 16;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new RecipeTarget(i2, str, str2, str3, str4, i);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder realEncoder, Object obj) { c(serial.EncoderAdapter.of(realEncoder), obj); }

    public final void c(l6.r_2 encoder, Object obj) {
        RecipeTarget recipeTarget = (RecipeTarget) obj;
        Intrinsics.checkNotNullParameter(recipeTarget, "value");
        SerialDescriptor serialDescriptor = descriptor;
        l6.r_2 encoderBeginStructure = encoder.a(serialDescriptor);
        // Each element is written when the left-hand check passes or its value differs from the
        // default. For example, role "button" is written and a null role is not.
        if (encoderBeginStructure.w(serialDescriptor) || recipeTarget.role != null) {
            encoderBeginStructure.p(serialDescriptor, 0, StringSerializer.INSTANCE, recipeTarget.role);
        }
        if (encoderBeginStructure.w(serialDescriptor) || recipeTarget.label != null) {
            encoderBeginStructure.p(serialDescriptor, 1, StringSerializer.INSTANCE, recipeTarget.label);
        }
        // "exact" is treated as the default for match, so match "exact" is omitted while match
        // "prefix" is written.
        if (encoderBeginStructure.w(serialDescriptor) || !Intrinsics.areEqual(recipeTarget.match, "exact")) {
            encoderBeginStructure.u(serialDescriptor, 2, recipeTarget.match);
        }
        if (encoderBeginStructure.w(serialDescriptor) || recipeTarget.resourceId != null) {
            encoderBeginStructure.p(serialDescriptor, 3, StringSerializer.INSTANCE, recipeTarget.resourceId);
        }
        if (encoderBeginStructure.w(serialDescriptor) || recipeTarget.occurrence != 0) {
            // This int write takes its arguments in the order index, value, descriptor, unlike the
            // other write calls.
            encoderBeginStructure.l(4, recipeTarget.occurrence, serialDescriptor);
        }
        encoderBeginStructure.v(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
