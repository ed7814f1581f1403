// Stand-in for kotlinx.serialization.json.JsonElement (invented name).
package json;

public interface JsonNode extends JsonElement {
}
