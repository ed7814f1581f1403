// Stand-in for firebase-encoders-json JsonValueObjectEncoderContext (renamed): h(value) = add, writing maps,
// collections, arrays, numbers, booleans and strings as JSON (no registered encoders exist here, so any other
// value is written as its text); j() = close; b = the JsonWriter.
package f4;

public class e_2 {
    public final android.util.JsonWriter b;
    public final boolean ignoreNullValues;

    public e_2(java.io.Writer writer, java.util.Map<Class<?>, Object> objectEncoders, java.util.Map<Class<?>, Object> valueEncoders,
               Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new android.util.JsonWriter(writer);
        this.ignoreNullValues = ignoreNullValues;
    }

    public e_2 h(Object value) throws java.io.IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            b.value(value.toString());
        } else if (value instanceof java.util.Map) {
            b.beginObject();
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) continue;
                b.name(String.valueOf(entry.getKey()));
                h(entry.getValue());
            }
            b.endObject();
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable<?>) value) h(item);
            b.endArray();
        } else if (value.getClass().isArray()) {
            b.beginArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) h(java.lang.reflect.Array.get(value, i));
            b.endArray();
        } else {
            b.value(value.toString());
        }
        return this;
    }

    public void j() throws java.io.IOException {
        b.flush();
    }
}
