// Stand-in for kotlinx.serialization.json.JsonElement (renamed).
package l6;

public interface l_2 extends json.JsonElement {
    /** JsonPrimitive.content, for an element that is a primitive. */
    default String a() { return ((json.JsonLiteral) this).getContent(); }
}
