// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt.put (renamed); the functions are in json.JsonBuilderHelper.
package common;

public class JsonBuilderHelper extends json.JsonBuilderHelper {
    protected JsonBuilderHelper() {}
}
