// Stand-in for kotlin.ResultKt (renamed: failure = createFailure).
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Results {
    private Results() {}

    public static Object failure(Throwable exception) { return kstub.Results.createFailure(exception); }
}
