// Stand-in for two renamed classes under one name: kotlinx.serialization.json.Json (see json.JsonCodec; c_2.d is
// Json.Default) and the R8-merged collection serializer of kotlinx.serialization.internal (new c_2(element, 0) =
// ArrayListSerializer), a g6.a_2.
package k6;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 extends l6.p_2 implements g6.a_2 {
    private final serial.RealSerializer collection;

    public c_2(kotlinx.serialization.json.Json real) {
        super(real);
        this.collection = null;
    }

    /** Collection serializer: kind 0 = ArrayList of element. */
    public c_2(kotlinx.serialization.KSerializer element, int kind) {
        super(kotlinx.serialization.json.Json.Default);
        if (kind != 0) throw new IllegalArgumentException("Unknown collection kind " + kind);
        this.collection = new serial.RealSerializer(serial.Serializers.list(element));
    }

    private serial.RealSerializer collection() {
        if (collection == null) throw new IllegalStateException("This Json is not a serializer");
        return collection;
    }

    @Override public serial.Descriptor d() { return collection().d(); }
    @Override public Object b(j6.b_2 decoder) { return collection().b(decoder); }
    @Override public void a(m6.r_2 encoder, Object value) { collection().a(encoder, value); }
}
