// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer (renamed).
package j6;

@SuppressWarnings({"unchecked", "rawtypes"})
public class E extends serial.RealSerializer {
    public E(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer) {
        super(serial.Serializers.map(keySerializer, valueSerializer));
    }

    /** Merged map serializer: kind 0 = HashMap, 1 = LinkedHashMap; both are the real map serializer. */
    public E(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer, int kind) {
        super(serial.Serializers.map(keySerializer, valueSerializer));
    }
}
