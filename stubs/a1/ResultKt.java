// Stand-in for kotlin.ResultKt (renamed package).
package a1;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) { return kstub.Results.createFailure(exception); }

    public static void throwOnFailure(Object result) { kstub.Results.throwOnFailure(result); }
}
