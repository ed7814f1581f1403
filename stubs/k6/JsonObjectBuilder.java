// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (renamed); see json.JsonObjectBuilder.
package k6;

public class JsonObjectBuilder extends app.json.JsonRecordBuilder {
}
