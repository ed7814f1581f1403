// Stand-in for kotlinx.serialization.json.JsonElement (invented name; root of the Java-side JSON values, converted to and from the real ones by JsonBridge).
package json;

public interface JsonElement {
}
