// Stand-in for an R8-merged class of static helpers (renamed). Kotlin part: kotlin.ResultKt (m/createFailure,
// w/throwOnFailure). Other libraries merged here have their members too.
package Z1;

public class c_2 {
    /** ResultKt.createFailure */
    public static Object m(Throwable exception) { return kstub.Results.createFailure(exception); }

    /** ResultKt.createFailure (kept name) */
    public static Object createFailure(Throwable exception) { return kstub.Results.createFailure(exception); }

    /** ResultKt.throwOnFailure */
    public static void w(Object result) { kstub.Results.throwOnFailure(result); }

    /** ResultKt.throwOnFailure (kept name) */
    public static void throwOnFailure(Object result) { kstub.Results.throwOnFailure(result); }

    /** Compose alpha modifier (AlphaKt.alpha). */
    public static Z.n_2 e(Object modifier, float alpha) { return Z.n_2.with(modifier, null); }
}
