// Stand-in for kotlinx.serialization.json.JsonLiteral: the one Java-side JsonPrimitive value, under all its names.
package json;

public class JsonLiteral implements JsonPrimitive, JsonValue, k6.B_2, l6.B_2, app.json.JsonPrimitive, k6.JsonPrimitive, l6.JsonPrimitive {
    private final String content;
    private final boolean string;
    private final boolean nul;

    public JsonLiteral(String content, boolean isString) {
        this(content, isString, false);
    }

    protected JsonLiteral(String content, boolean isString, boolean isNull) {
        this.content = content;
        this.string = isString;
        this.nul = isNull;
    }

    public static JsonLiteral of(Object value) {
        if (value == null) return l6.t_2.INSTANCE;
        if (value instanceof String) return new JsonLiteral((String) value, true);
        return (JsonLiteral) JsonBridge.fromReal(value instanceof Boolean
                ? kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Boolean) value)
                : kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) value));
    }

    @Override public String getContent() { return content; }
    @Override public boolean isString() { return string; }
    public boolean isNull() { return nul; }
    @Override public String a() { return content; }
    @Override public String content() { return content; }

    public kotlinx.serialization.json.JsonPrimitive toReal() { return (kotlinx.serialization.json.JsonPrimitive) JsonBridge.toReal(this); }

    // As a k6.B_2 (GeneratedSerializer name in one mapping): the serializer of JSON primitives.
    @Override public void a(m6.r_2 encoder, Object value) { serial.Serializers.JSON_PRIMITIVE.a(encoder, value); }
    @Override public Object b(j6.b_2 decoder) { return serial.Serializers.JSON_PRIMITIVE.b(decoder); }
    /** isString (k6.JsonPrimitive.c and, generically, k6.B_2.c) */
    @SuppressWarnings("unchecked")
    @Override public Boolean c() { return string; }
    @Override public kotlinx.serialization.KSerializer<?>[] childSerializers() { return new g6.a_2[0]; }
    @Override public serial.Descriptor d() { return serial.Serializers.JSON_PRIMITIVE.d(); }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JsonLiteral)) return false;
        JsonLiteral o = (JsonLiteral) other;
        return string == o.string && nul == o.nul && content.equals(o.content);
    }
    @Override public int hashCode() { return 31 * Boolean.hashCode(string) + content.hashCode(); }
    @Override public String toString() { return toReal().toString(); }
}
