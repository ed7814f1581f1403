// Stand-in support: the real built-in serializers as RealSerializer values, shared by the renamed names.
package serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Serializers {
    private Serializers() {}

    public static final RealSerializer JSON_PRIMITIVE = new RealSerializer(kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE, true);

    /** The real serializer behind a serializer value (RealSerializer unwrapped; other serializers are real already). */
    public static KSerializer real(KSerializer s) { return s instanceof RealSerializer ? ((RealSerializer) s).real : s; }

    /** serializer.nullable */
    public static RealSerializer nullableOf(KSerializer s) { return new RealSerializer(nullable(s)); }
    /** MapSerializer(String.serializer(), value) */
    public static KSerializer stringMap(KSerializer value) { return map(kotlinx.serialization.internal.StringSerializer.INSTANCE, value); }

    public static KSerializer list(KSerializer element) { return BuiltinSerializersKt.ListSerializer(element); }
    public static KSerializer map(KSerializer key, KSerializer value) { return BuiltinSerializersKt.MapSerializer(key, value); }
    public static KSerializer nullable(KSerializer s) { return BuiltinSerializersKt.getNullable(s); }
}
