// Stand-in for the R8-merged map serializer of kotlinx.serialization.internal (LinkedHashMapSerializer; kind 1 = map), renamed.
package k6;

@SuppressWarnings({"unchecked", "rawtypes"})
public class D_2 extends serial.RealSerializer {
    public D_2(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer, int kind) {
        super(serial.Serializers.map(keySerializer, valueSerializer));
    }
}
