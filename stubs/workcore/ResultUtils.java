// Stand-in for kotlin.ResultKt (renamed): createFailure hands on to the real one.
package workcore;

public final class ResultUtils {
    private ResultUtils() {}
    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
