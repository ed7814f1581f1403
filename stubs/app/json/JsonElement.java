// Stand-in for kotlinx.serialization.json.JsonElement (renamed).
package app.json;

public interface JsonElement extends json.JsonElement {
}
