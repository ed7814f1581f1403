// Part of the Compose stand-in: stringResource / pluralStringResource (androidx.compose.ui.res, all their
// renamed and invented names hand on here). Texts come from the composer's context; without one, from the
// context set by the start or a test (Res.context), else from the running Application.
package N;

public final class Res {
    private Res() {}

    /** Context used when the composer has none (set by the start or a test). */
    public static volatile android.content.Context context;

    public static android.content.Context contextOf(Object composer) {
        if (composer instanceof p_2 && ((p_2) composer).context != null) return ((p_2) composer).context;
        if (context != null) return context;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof android.content.Context) return (android.content.Context) app;
        } catch (ReflectiveOperationException | RuntimeException | LinkageError ignored) {
        }
        throw new IllegalStateException("no Android context for a string resource: set N.p_2.context or N.Res.context");
    }

    private static int id(Object id) { return ((Number) id).intValue(); }

    /** stringResource(id). */
    public static String string(Object composer, Object id) {
        return contextOf(composer).getResources().getString(id(id));
    }

    /** stringResource(id, formatArgs). */
    public static String string(Object composer, Object id, Object[] args) {
        if (args == null || args.length == 0) return string(composer, id);
        return contextOf(composer).getResources().getString(id(id), args);
    }

    /** pluralStringResource(id, count, formatArgs). */
    public static String plural(Object composer, Object id, Object count, Object[] args) {
        android.content.res.Resources r = contextOf(composer).getResources();
        int n = ((Number) count).intValue();
        if (args == null || args.length == 0) return r.getQuantityString(id(id), n);
        return r.getQuantityString(id(id), n, args);
    }
}
