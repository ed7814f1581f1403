// Stand-in for kotlinx.serialization.internal.ObjectSerializer (renamed; the real class is final): hands every call on to
// a real ObjectSerializer(serialName, objectInstance).
package serialinternal;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ObjectSerializer implements kotlinx.serialization.KSerializer<Object> {
    public final kotlinx.serialization.internal.ObjectSerializer real;
    public final Object objectInstance;

    public ObjectSerializer(String serialName, Object objectInstance) {
        this.real = new kotlinx.serialization.internal.ObjectSerializer(serialName, objectInstance);
        this.objectInstance = objectInstance;
    }

    @Override public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return real.getDescriptor(); }
    @Override public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) { real.serialize(encoder, value); }
    @Override public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) { return real.deserialize(decoder); }
}
