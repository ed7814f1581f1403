// Stand-in for kotlin.ResultKt / Result.exceptionOrNull (renamed).
package t5;

public final class m_2 {
    private m_2() {}

    /** Result.exceptionOrNull of a boxed result value */
    public static Throwable a(Object result) {
        if (result instanceof l_2) return ((l_2) result).a;
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
