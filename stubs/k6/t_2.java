// Stand-in for kotlinx.serialization.json.JsonNull (renamed); the value is l6.t_2.INSTANCE.
package k6;

public interface t_2 extends json.JsonElement {
}
