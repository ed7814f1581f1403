// Stand-in for kotlin.Result helpers (renamed: exceptionOrNull).
package app.result;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Results {
    private Results() {}

    public static Throwable exceptionOrNull(Object result) { return t5.m_2.a(result); }
}
