// Stand-in support: every name of kotlinx.serialization.json.JsonElement at once, implemented by the Java-side JSON values.
package json;

public interface JsonValue extends JsonNode, k6.l_2, l6.l_2, k6.JsonElement, app.json.JsonElement {
}
