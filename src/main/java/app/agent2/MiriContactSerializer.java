/*
 * Maps MiriContact to and from a three-element serial form: name, phone and an optional, nullable
 * lookupKey. label and match are never carried. Decoding gathers elements into a presence mask,
 * and the MiriContact mask constructor validates it, so a missing name or phone fails there rather
 * than here. Encoding always writes name and phone, and writes lookupKey only under the condition
 * in c.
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

public final class MiriContactSerializer implements GeneratedSerializer {
    public static final MiriContactSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MiriContactSerializer miriContactSerializer = new MiriContactSerializer();
        INSTANCE = miriContactSerializer;
        // There are three elements, and only lookupKey is flagged as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.dalmedor.core.MiriContact", miriContactSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("phone", false);
        pluginGeneratedSerialDescriptor.addElement("lookupKey", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The third serializer is wrapped as nullable so that an explicit null lookupKey can be
        // decoded.
        return new KSerializer[]{stringSerializer, stringSerializer, LazyFactory.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean zDecodeSequentially = true;
        int i = 0;
        // Example: {"name":"A","phone":"1"} sets bits 1 and 2, giving mask 3 with str3 still null.
        // Adding "lookupKey":"k" gives mask 7.
        while (zDecodeSequentially) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                zDecodeSequentially = false;
            } else if (iDecodeElementIndex == 0) {
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // Any index above 2 throws UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // label and match are not decoded, so the constructor sets them to null.
        return new MiriContact(i, str, str2, str3);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder realEncoder, Object obj) { c(serial.EncoderAdapter.of(realEncoder), obj); }

    public final void c(l6.r_2 encoder, Object obj) {
        MiriContact miriContact = (MiriContact) obj;
        Intrinsics.checkNotNullParameter(miriContact, "value");
        SerialDescriptor serialDescriptor = descriptor;
        l6.r_2 encoderBeginStructure = encoder.a(serialDescriptor);
        encoderBeginStructure.u(serialDescriptor, 0, miriContact.name);
        encoderBeginStructure.u(serialDescriptor, 1, miriContact.phone);
        // A null lookupKey is normally left out, which matches the null the mask constructor
        // assigns when bit 4 is missing. It therefore reads back unchanged.
        if (encoderBeginStructure.w(serialDescriptor) || miriContact.lookupKey != null) {
            encoderBeginStructure.p(serialDescriptor, 2, StringSerializer.INSTANCE, miriContact.lookupKey);
        }
        encoderBeginStructure.v(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
