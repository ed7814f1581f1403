// Stand-in for two renamed classes under one name: kotlinx.serialization.internal.GeneratedSerializer (a(encoder,value),
// b(decoder), c() child serializers, d() descriptor; extends the real interface) and kotlinx.serialization.json.JsonPrimitive
// (a() content; the value is json.JsonLiteral).
package k6;

public interface B_2 extends g6.a_2, kotlinx.serialization.internal.GeneratedSerializer<Object>, l_2 {
    /** childSerializers (g6.a_2[]) for a serializer; isString for a JSON primitive (json.JsonLiteral). Generic, so that
     *  one value can also be a k6.JsonPrimitive, whose c() is Boolean isString. */
    <T> T c();

    @Override default kotlinx.serialization.KSerializer<?>[] childSerializers() { return c(); }

    /** JsonPrimitive.content */
    default String a() { return ((json.JsonLiteral) this).getContent(); }
    default String getContent() { return ((json.JsonLiteral) this).getContent(); }
    default String content() { return ((json.JsonLiteral) this).getContent(); }
    default boolean isString() { return ((json.JsonLiteral) this).isString(); }
}
