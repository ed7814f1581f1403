// Part of the Compose stand-in: the Android composition locals (LocalConfiguration, LocalContext, LocalView of
// androidx.compose.ui.platform). Their defaults come from the composer's context (N.Res.contextOf).
package N;

public class PlatformLocal extends runtime.StaticLocal implements Locals.Local {
    public static final int CONFIGURATION = 0, CONTEXT = 1, VIEW = 2;
    public final int kind;

    public PlatformLocal(int kind) { this.kind = kind; }

    @Override public Object defaultValue(p_2 composer) {
        android.content.Context ctx = Res.contextOf(composer);
        switch (kind) {
            case CONFIGURATION: return ctx.getResources().getConfiguration();
            case CONTEXT: return ctx;
            default: {
                Object key = "LocalView";
                Object v = composer.rootLocals.get(key);
                if (v == null) { v = new android.view.View(ctx); composer.rootLocals.put(key, v); }
                return v;
            }
        }
    }
}
