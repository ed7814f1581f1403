// Stand-in for kotlin.ResultKt (renamed): createFailure gives the renamed failure value (outcome.FailureResult).
package failures;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return new outcome.FailureResult(exception);
    }
}
