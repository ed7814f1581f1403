// Stand-in for kotlin.ResultKt (renamed package).
package app.compat;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) { return kstub.Results.createFailure(exception); }

    public static void throwOnFailure(Object result) { kstub.Results.throwOnFailure(result); }
}
