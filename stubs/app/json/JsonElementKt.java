// Stand-in for kotlinx.serialization.json.JsonElementKt (renamed); the functions are in json.JsonElements.
package app.json;

public final class JsonElementKt extends json.JsonElements {
    private JsonElementKt() {}
}
