// Stand-in for firebase-encoders-json JsonDataEncoderBuilder's data encoder config (renamed): a = object encoders,
// b = value encoders, c = fallback encoder, d = ignoreNullValues.
package f4;

public class d_2 {
    public final java.util.Map<Class<?>, Object> a = new java.util.HashMap<>();
    public final java.util.Map<Class<?>, Object> b = new java.util.HashMap<>();
    public Object c;
    public boolean d;
}
