// Stand-in for kotlin.ResultKt (renamed).
package app.base;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { kstub.Results.throwOnFailure(result); }

    public static Object createFailure(Throwable exception) { return kstub.Results.createFailure(exception); }
}
