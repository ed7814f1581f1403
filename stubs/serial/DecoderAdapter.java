// Stand-in support: the real Decoder (and the CompositeDecoder it begins) under the renamed decoder names; every call goes to the real one.
package serial;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DecoderAdapter implements i6.b_2, i6.a_2, decoding.ValueReader, decoding.StructReader {
    public final Decoder decoder;
    public final CompositeDecoder composite;

    private DecoderAdapter(Decoder decoder, CompositeDecoder composite) {
        this.decoder = decoder;
        this.composite = composite;
    }

    public static DecoderAdapter of(Decoder decoder) {
        return new DecoderAdapter(decoder, null);
    }

    /** The real decoder behind a renamed one. */
    public static Decoder real(Object decoder) {
        if (decoder instanceof Decoder) return (Decoder) decoder;
        if (decoder instanceof DecoderAdapterK) return ((DecoderAdapterK) decoder).real();
        DecoderAdapter a = (DecoderAdapter) decoder;
        if (a.decoder == null) throw new IllegalStateException("A structure decoder is not a value decoder");
        return a.decoder;
    }

    private CompositeDecoder c() {
        if (composite == null) throw new IllegalStateException("beginStructure was not called");
        return composite;
    }

    private DecoderAdapter begin0(SerialDescriptor descriptor) { return new DecoderAdapter(null, real(this).beginStructure(descriptor)); }

    @Override public DecoderAdapter u(SerialDescriptor descriptor) { return begin0(descriptor); }
    @Override public DecoderAdapter begin(SerialDescriptor descriptor) { return begin0(descriptor); }

    @Override public int p(SerialDescriptor descriptor) { return c().decodeElementIndex(descriptor); }
    @Override public int nextIndex(SerialDescriptor descriptor) { return c().decodeElementIndex(descriptor); }

    @Override public void n(SerialDescriptor descriptor) { c().endStructure(descriptor); }
    @Override public void end(SerialDescriptor descriptor) { c().endStructure(descriptor); }

    @Override public long s(SerialDescriptor descriptor, int index) { return c().decodeLongElement(descriptor, index); }
    @Override public long readLong(SerialDescriptor descriptor, int index) { return c().decodeLongElement(descriptor, index); }

    @Override public String C(SerialDescriptor descriptor, int index) { return c().decodeStringElement(descriptor, index); }
    @Override public String readString(SerialDescriptor descriptor, int index) { return c().decodeStringElement(descriptor, index); }

    @Override public int a(SerialDescriptor descriptor, int index) { return c().decodeIntElement(descriptor, index); }
    @Override public boolean j(SerialDescriptor descriptor, int index) { return c().decodeBooleanElement(descriptor, index); }
    @Override public Object m(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) { return c().decodeNullableSerializableElement(descriptor, index, deserializer, previousValue); }

    @Override public Object g(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) { return c().decodeSerializableElement(descriptor, index, deserializer, previousValue); }
    @Override public Object readValue(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) { return c().decodeSerializableElement(descriptor, index, deserializer, previousValue); }
}
