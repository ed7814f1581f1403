// Stand-in for kotlinx.serialization.json.JsonPrimitive (renamed).
package app.json;

public interface JsonPrimitive extends json.JsonElement {
    /** getContent */
    default String a() { return ((json.JsonLiteral) this).getContent(); }
    default String getContent() { return ((json.JsonLiteral) this).getContent(); }
    default String content() { return ((json.JsonLiteral) this).getContent(); }
    default boolean isString() { return ((json.JsonLiteral) this).isString(); }
}
