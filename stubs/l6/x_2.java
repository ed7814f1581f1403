// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (renamed); see json.JsonObjectBuilder.
package l6;

public class x_2 extends k6.JsonObjectBuilder {
}
