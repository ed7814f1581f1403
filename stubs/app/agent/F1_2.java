// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt.put (renamed): s = put(String), r = put(Number),
// q = put(Boolean); the work is done by json.JsonBuilderHelper.
package app.agent;

public class F1_2 extends JsonBuilderHelper {
    protected F1_2() {}

    public static json.JsonElement s(json.JsonObjectBuilder b, String key, String value) { return putString(b, key, value); }
    public static json.JsonElement r(json.JsonObjectBuilder b, String key, Number value) { return putNumber(b, key, value); }
    public static json.JsonElement q(json.JsonObjectBuilder b, String key, Boolean value) { return putBoolean(b, key, value); }

    public static kotlinx.serialization.json.JsonElement s(kotlinx.serialization.json.JsonObjectBuilder b, String key, String value) { return putString(b, key, value); }
    public static kotlinx.serialization.json.JsonElement r(kotlinx.serialization.json.JsonObjectBuilder b, String key, Number value) { return putNumber(b, key, value); }
    public static kotlinx.serialization.json.JsonElement q(kotlinx.serialization.json.JsonObjectBuilder b, String key, Boolean value) { return putBoolean(b, key, value); }
}
