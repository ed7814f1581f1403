// Stand-in for kotlin.ResultKt (renamed).
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) { kstub.Results.throwOnFailure(result); }
}
