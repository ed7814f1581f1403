// Stand-in for kotlinx.serialization.internal.ArrayListSerializer (renamed).
package j6;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 extends serial.RealSerializer {
    public c_2(kotlinx.serialization.KSerializer elementSerializer) {
        super(serial.Serializers.list(elementSerializer));
    }
}
