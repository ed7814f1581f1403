// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer (renamed).
package j6;

@SuppressWarnings({"unchecked", "rawtypes"})
public class E extends serial.RealSerializer {
    public E(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer) {
        super(serial.Serializers.map(keySerializer, valueSerializer));
    }
}
