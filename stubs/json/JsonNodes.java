// Stand-in for kotlinx.serialization.json.JsonElementKt (invented name): element accessors.
package json;

public final class JsonNodes extends JsonElements {
    private JsonNodes() {}
}
