// Stand-in for kotlin.Result helpers (renamed: exceptionOf = exceptionOrNull).
package app.result;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultBox {
    private ResultBox() {}

    public static Throwable exceptionOf(Object result) { return t5.m_2.a(result); }
}
