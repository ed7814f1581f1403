// Stand-in support: a real kotlinx.serialization serializer under all the renamed KSerializer names. JSON values are
// converted between the Java-side stand-ins (json.*) and the real elements when jsonValues is set.
package serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RealSerializer implements f6.a_2, g6.a_2, Codec {
    public final KSerializer real;
    private final boolean jsonValues;
    private Descriptor descriptor;

    public RealSerializer(KSerializer real) {
        this(real, false);
    }

    public RealSerializer(KSerializer real, boolean jsonValues) {
        this.real = real;
        this.jsonValues = jsonValues;
    }

    @Override public Descriptor getDescriptor() {
        if (descriptor == null) descriptor = Descriptor.of(real.getDescriptor());
        return descriptor;
    }
    @Override public Descriptor d() { return getDescriptor(); }

    @Override public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, jsonValues ? json.JsonBridge.toReal(value) : value);
    }
    @Override public Object deserialize(Decoder decoder) {
        Object value = real.deserialize(decoder);
        return jsonValues ? json.JsonBridge.fromReal(value) : value;
    }

    @Override public void c(l6.r_2 encoder, Object value) { serialize(EncoderAdapter.real(encoder), value); }
    @Override public void a(m6.r_2 encoder, Object value) { serialize(EncoderAdapter.real(encoder), value); }
    @Override public void encode(encoding.StructEncoder encoder, Object value) { serialize(EncoderAdapter.real(encoder), value); }
    @Override public Object b(i6.b_2 decoder) { return deserialize(DecoderAdapter.real(decoder)); }
    @Override public Object b(j6.b_2 decoder) { return deserialize(DecoderAdapter.real(decoder)); }
    @Override public Object decode(decoding.ValueReader decoder) { return deserialize(DecoderAdapter.real(decoder)); }

    @Override public boolean equals(Object o) { return o instanceof RealSerializer && real.equals(((RealSerializer) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
