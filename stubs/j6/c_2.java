// Stand-in for kotlinx.serialization.internal.ArrayListSerializer / LinkedHashSetSerializer (renamed, merged).
package j6;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 extends serial.RealSerializer {
    public c_2(kotlinx.serialization.KSerializer elementSerializer) {
        super(serial.Serializers.list(elementSerializer));
    }

    /** Merged collection serializer: kind 0 = ArrayList, 1 = HashSet, 2 = LinkedHashSet (real ones for each). */
    public c_2(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(kind == 0 ? serial.Serializers.list(elementSerializer)
                : kotlinx.serialization.builtins.BuiltinSerializersKt.SetSerializer(elementSerializer));
    }
}
