// Stand-in for kotlinx.serialization.json.JsonElement (renamed).
package k6;

public interface l_2 extends json.JsonElement {
}
