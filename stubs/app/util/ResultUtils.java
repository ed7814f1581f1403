// Stand-in for kotlin.ResultKt (renamed: w/throwOnFailure, m/createFailure).
package app.util;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultUtils {
    private ResultUtils() {}

    public static void w(Object result) { kstub.Results.throwOnFailure(result); }

    public static Object m(Throwable exception) { return kstub.Results.createFailure(exception); }

    public static Object createFailure(Throwable exception) { return kstub.Results.createFailure(exception); }

    public static void throwOnFailure(Object result) { kstub.Results.throwOnFailure(result); }
}
