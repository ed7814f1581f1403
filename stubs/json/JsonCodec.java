// Stand-in for kotlinx.serialization.json.Json (invented name; base of all its names): it holds a real Json and hands
// every call to it, converting JSON values between the Java-side stand-ins and the real elements.
package json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

@SuppressWarnings({"unchecked", "rawtypes"})
public class JsonCodec {
    /** Json.Default, under each name's field (Default, DEFAULT, d). */
    public static final k6.p_2 Default = new k6.p_2(kotlinx.serialization.json.Json.Default);
    public static final k6.p_2 DEFAULT = Default;
    public static final k6.p_2 d = Default;

    public final kotlinx.serialization.json.Json real;
    /** serializersModule */
    public final kotlinx.serialization.modules.SerializersModule b;

    public JsonCodec(kotlinx.serialization.json.Json real) {
        this.real = real;
        this.b = real.getSerializersModule();
    }

    /** Json { ... }: builderAction receives a k6.h_2 (also l6.h_2 and json.JsonSettings). */
    public static k6.p_2 Json(kotlin.jvm.functions.Function1 builderAction) {
        return Json(Default, builderAction);
    }

    public static k6.p_2 Json(JsonCodec from, kotlin.jvm.functions.Function1 builderAction) {
        k6.h_2 settings = new k6.h_2();
        builderAction.invoke(settings);
        return new k6.p_2(kotlinx.serialization.json.JsonKt.Json(from.real, b -> {
            settings.applyTo(b);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public final String encodeToString(SerializationStrategy serializer, Object value) { return real.encodeToString(serializer, value); }
    /** encodeToString */
    public final String b(SerializationStrategy serializer, Object value) { return encodeToString(serializer, value); }

    public final Object decodeFromString(DeserializationStrategy deserializer, String string) { return real.decodeFromString(deserializer, string); }
    /** decodeFromString */
    public final Object a(DeserializationStrategy deserializer, String string) { return decodeFromString(deserializer, string); }

    public final JsonValue parseToJsonElement(String string) { return JsonBridge.fromReal(real.parseToJsonElement(string)); }
    public final JsonValue parse(String string) { return parseToJsonElement(string); }
    /** parseToJsonElement */
    public final JsonValue c(String string) { return parseToJsonElement(string); }

    public final JsonValue encodeToJsonElement(SerializationStrategy serializer, Object value) { return JsonBridge.fromReal(real.encodeToJsonElement(serializer, value)); }
    public final Object decodeFromJsonElement(DeserializationStrategy deserializer, Object element) { return real.decodeFromJsonElement(deserializer, JsonBridge.toReal(element)); }

    public final kotlinx.serialization.modules.SerializersModule getSerializersModule() { return real.getSerializersModule(); }
    public final kotlinx.serialization.json.JsonConfiguration getConfiguration() { return real.getConfiguration(); }

    @Override public String toString() { return real.toString(); }
}
