// Stand-in for kotlinx.serialization.json.JsonPrimitive (renamed).
package k6;

public interface JsonPrimitive extends json.JsonElement {
    /** getContent */
    default String a() { return ((json.JsonLiteral) this).getContent(); }
    default String getContent() { return ((json.JsonLiteral) this).getContent(); }
    default String content() { return ((json.JsonLiteral) this).getContent(); }
    /** isString */
    default Boolean c() { return ((json.JsonLiteral) this).isString(); }
    default boolean isString() { return ((json.JsonLiteral) this).isString(); }
}
