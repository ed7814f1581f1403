// Stand-in for kotlin.ResultKt (renamed: wrap = createFailure).
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultUtils {
    private ResultUtils() {}

    public static Object wrap(Throwable exception) { return kstub.Results.createFailure(exception); }
}
