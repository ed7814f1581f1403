// Stand-in for kotlin.ResultKt (renamed: failure/toFailure = createFailure).
package app.result;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultUtils {
    private ResultUtils() {}

    public static Object failure(Throwable exception) { return kstub.Results.createFailure(exception); }

    public static Object toFailure(Throwable exception) { return kstub.Results.createFailure(exception); }
}
