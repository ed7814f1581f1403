// Stand-in support: the real Decoder (and the CompositeDecoder it begins) under the j6 decoder names; every call goes to the real one.
package serial;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DecoderAdapterK implements j6.b_2, j6.a_2 {
    public final Decoder decoder;
    public final CompositeDecoder composite;

    private DecoderAdapterK(Decoder decoder, CompositeDecoder composite) {
        this.decoder = decoder;
        this.composite = composite;
    }

    public static DecoderAdapterK of(Decoder decoder) {
        return new DecoderAdapterK(decoder, null);
    }

    Decoder real() {
        if (decoder == null) throw new IllegalStateException("A structure decoder is not a value decoder");
        return decoder;
    }

    private CompositeDecoder c() {
        if (composite == null) throw new IllegalStateException("beginStructure was not called");
        return composite;
    }

    @Override public DecoderAdapterK z(SerialDescriptor descriptor) { return new DecoderAdapterK(null, real().beginStructure(descriptor)); }
    @Override public int m(SerialDescriptor descriptor) { return c().decodeElementIndex(descriptor); }
    @Override public void r(SerialDescriptor descriptor) { c().endStructure(descriptor); }
    @Override public long j(SerialDescriptor descriptor, int index) { return c().decodeLongElement(descriptor, index); }
    @Override public String d(SerialDescriptor descriptor, int index) { return c().decodeStringElement(descriptor, index); }
    @Override public boolean k(SerialDescriptor descriptor, int index) { return c().decodeBooleanElement(descriptor, index); }
    @Override public Object c(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) { return c().decodeSerializableElement(descriptor, index, deserializer, previousValue); }
    @Override public Object B(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) { return c().decodeNullableSerializableElement(descriptor, index, deserializer, previousValue); }
}
