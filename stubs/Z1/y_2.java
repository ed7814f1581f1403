// Stand-in for an R8-merged static-helper class. Serialization part (kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value)): y = String, x = Number, w = Boolean.
package Z1;

public class y_2 {
    public static json.JsonElement y(json.JsonObjectBuilder builder, String key, String value) { return json.JsonBuilderHelper.putString(builder, key, value); }
    public static kotlinx.serialization.json.JsonElement y(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) { return json.JsonBuilderHelper.putString(builder, key, value); }
    /** put(builder, key, Number) */
    public static json.JsonElement x(json.JsonObjectBuilder builder, String key, Number value) { return json.JsonBuilderHelper.putNumber(builder, key, value); }
    public static kotlinx.serialization.json.JsonElement x(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Number value) { return json.JsonBuilderHelper.putNumber(builder, key, value); }
    /** put(builder, key, Boolean) */
    public static json.JsonElement w(json.JsonObjectBuilder builder, String key, Boolean value) { return json.JsonBuilderHelper.putBoolean(builder, key, value); }
    public static kotlinx.serialization.json.JsonElement w(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Boolean value) { return json.JsonBuilderHelper.putBoolean(builder, key, value); }

    /** Compose clip modifier (ClipKt.clip(modifier, shape)). */
    public static Z.n_2 g(Object modifier, Object shape) { return Z.n_2.with(modifier, null); }

    /** Compose foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void a(Object painter, Object contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, N.p_2 composer, int changed, int defaults) { N.Emit.leaf(composer, "Image", contentDescription, modifier); }
    /** Compose foundation Image(bitmap, contentDescription, modifier, alignment, contentScale), as a2.z_2.e. */
    public static void b(g0.f_2 bitmap, Object contentDescription, Object modifier, Z.i_2 alignment, v0.M_2 contentScale, N.p_2 composer, int changed, int defaults) { a2.z_2.e(bitmap, contentDescription, modifier, alignment, contentScale, composer, changed, defaults); }
}
