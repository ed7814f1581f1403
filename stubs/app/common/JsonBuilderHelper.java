// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt.put (renamed); the functions are in json.JsonBuilderHelper.
// Also (R8-merged under this name) foundation's Image(bitmap, ...) and Image(painter, ...) composables.
package app.common;

public class JsonBuilderHelper extends json.JsonBuilderHelper {
    protected JsonBuilderHelper() {}

    /** Image(bitmap, contentDescription, modifier, alignment, contentScale, composer, changed, defaults). */
    public static void drawBitmap(Object bitmap, String description, Object modifier, Object alignment, Object contentScale, app.node.Composer composer, int changed, int defaults) {
        N.Emit.leaf(composer, "Image", description, modifier);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults). */
    public static void drawPainter(Object painter, String description, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, app.node.Composer composer, int changed, int defaults) {
        N.Emit.leaf(composer, "Image", description, modifier);
    }
}
