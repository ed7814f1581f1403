// Stand-in for kotlinx.serialization.json.JsonElement (renamed).
package k6;

public interface JsonElement extends json.JsonElement {
}
