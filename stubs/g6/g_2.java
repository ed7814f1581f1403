// Stand-in (renamed) for kotlinx.serialization.SerializersKt's R8-merged lambda passed to serializerForClass: gives the
// classifier of the first type argument (kind 0 and 1 are the non-null and nullable lookups).
package g6;

@SuppressWarnings("rawtypes")
public final class g_2 implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;
    private final java.util.List types;

    public g_2(int kind, java.util.List types) {
        this.kind = kind;
        this.types = types;
    }

    @Override
    public Object invoke() {
        return ((kotlin.reflect.KType) types.get(0)).getClassifier();
    }
}
