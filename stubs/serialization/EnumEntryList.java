// Stand-in for kotlinx.serialization.internal.EnumSerializer (renamed): the real serializer for the given enum values.
package serialization;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EnumEntryList extends serial.RealSerializer {
    public EnumEntryList(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}
