// Stand-in for kotlin.ResultKt (renamed: failure = createFailure).
package app.results;

public final class Results {
    private Results() {}

    public static Object failure(Throwable exception) { return kstub.Results.createFailure(exception); }
}
