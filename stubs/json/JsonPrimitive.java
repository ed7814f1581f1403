// Stand-in for kotlinx.serialization.json.JsonPrimitive (invented name).
package json;

public interface JsonPrimitive extends JsonElement {
    String getContent();
    boolean isString();
}
