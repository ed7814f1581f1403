// Stand-in for kotlin.ResultKt (renamed: createFailure, throwOnFailure).
package results;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) { return kstub.Results.createFailure(exception); }

    public static void throwOnFailure(Object result) { kstub.Results.throwOnFailure(result); }

    /** Merged own helper: dictation text, committed and partial joined (see CollectionsHelper.joinText). */
    public static String joinText(String committed, String partial) {
        return app.talvalix.text.CollectionsHelper.joinText(committed, partial);
    }
}
