// Stand-in for kotlinx.serialization.json.JsonBuilder (renamed). Fields a..e are the first settings in the real class's
// declaration order: encodeDefaults, explicitNulls, ignoreUnknownKeys, isLenient, prettyPrint.
package l6;

public class h_2 extends json.JsonSettings {
    public boolean a = false;
    public boolean b = true;
    public boolean c = false;
    public boolean d = false;
    public boolean e = false;

    @Override
    public void applyTo(kotlinx.serialization.json.JsonBuilder builder) {
        super.applyTo(builder);
        if (a) builder.setEncodeDefaults(true);
        if (!b) builder.setExplicitNulls(false);
        if (c) builder.setIgnoreUnknownKeys(true);
        if (d) builder.setLenient(true);
        if (e) builder.setPrettyPrint(true);
    }
}
