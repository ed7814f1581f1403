// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (renamed); see json.JsonObjectBuilder.
package k6;

public class x_2 extends l6.x_2 {
}
