// Stand-in support: the real Encoder (and the CompositeEncoder it begins) under the renamed encoder names; every call goes to the real one.
package serial;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EncoderAdapter implements l6.r_2, m6.r_2, encoding.StructEncoder {
    public final Encoder encoder;
    public final CompositeEncoder composite;

    private EncoderAdapter(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    public static EncoderAdapter of(Encoder encoder) {
        return new EncoderAdapter(encoder, null);
    }

    /** The real encoder behind a renamed one. */
    public static Encoder real(Object encoder) {
        if (encoder instanceof Encoder) return (Encoder) encoder;
        EncoderAdapter a = (EncoderAdapter) encoder;
        if (a.encoder == null) throw new IllegalStateException("A structure encoder is not a value encoder");
        return a.encoder;
    }

    private CompositeEncoder c() {
        if (composite == null) throw new IllegalStateException("beginStructure was not called");
        return composite;
    }

    @Override public EncoderAdapter a(SerialDescriptor descriptor) { return new EncoderAdapter(null, real(this).beginStructure(descriptor)); }
    @Override public EncoderAdapter begin(SerialDescriptor descriptor) { return a(descriptor); }
    @Override public void v(SerialDescriptor descriptor) { c().endStructure(descriptor); }
    @Override public void end(SerialDescriptor descriptor) { v(descriptor); }
    @Override public boolean w(SerialDescriptor descriptor, int index) { return c().shouldEncodeElementDefault(descriptor, index); }
    @Override public boolean w(SerialDescriptor descriptor) { return c().shouldEncodeElementDefault(descriptor, 0); }
    @Override public void u(SerialDescriptor descriptor, int index, String value) { c().encodeStringElement(descriptor, index, value); }
    @Override public void writeString(SerialDescriptor descriptor, int index, String value) { u(descriptor, index, value); }
    @Override public void n(SerialDescriptor descriptor, int index, long value) { c().encodeLongElement(descriptor, index, value); }
    @Override public void writeLong(SerialDescriptor descriptor, int index, long value) { n(descriptor, index, value); }
    @Override public void l(int index, int value, SerialDescriptor descriptor) { c().encodeIntElement(descriptor, index, value); }
    @Override public void c(SerialDescriptor descriptor, int index, boolean value) { c().encodeBooleanElement(descriptor, index, value); }
    @Override public void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) { c().encodeSerializableElement(descriptor, index, serializer, value); }
    @Override public void writeValue(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) { q(descriptor, index, serializer, value); }
    @Override public void p(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) { c().encodeNullableSerializableElement(descriptor, index, serializer, value); }
}
