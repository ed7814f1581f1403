// Stand-in for kotlin.ResultKt (renamed: throwOnFailure).
package results;

public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) { kstub.Results.throwOnFailure(result); }
}
