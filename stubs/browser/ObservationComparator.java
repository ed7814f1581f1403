// Stand-in (renamed): forMap(value) = MapSerializer(String.serializer(), value) of kotlinx.serialization.builtins.
package browser;

@SuppressWarnings({"rawtypes"})
public final class ObservationComparator {
    private ObservationComparator() {}

    public static serial.RealSerializer forMap(kotlinx.serialization.KSerializer value) { return new serial.RealSerializer(serial.Serializers.stringMap(value)); }
}
