// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (renamed); see json.JsonObjectBuilder.
package app.json;

public class JsonRecordBuilder extends app.json.JsonObjectBuilder {
}
