// Helper for the Kotlin-runtime stand-ins: kotlin.ResultKt createFailure/throwOnFailure for values that may be
// either the renamed failure class (t5.l_2 and its subclasses) or the real kotlin.Result.Failure.
package kstub;

public final class Results {
    private Results() {}

    /** createFailure: the deepest renamed failure class, so every renamed instanceof check accepts it. */
    public static Object createFailure(Throwable exception) {
        return new u5.l_2(exception);
    }

    /** throwOnFailure */
    public static void throwOnFailure(Object result) {
        if (result instanceof t5.l_2) sneaky(((t5.l_2) result).a);
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
