// Stand-in for an R8-merged class of static helpers (renamed). Kotlin part: kotlin.ResultKt (h=createFailure,
// o=throwOnFailure). Other libraries merged here add their members too.
package a1;

public class d_2 {
    /** ResultKt.createFailure */
    public static Object h(Throwable exception) { return kstub.Results.createFailure(exception); }

    /** ResultKt.throwOnFailure */
    public static void o(Object result) { kstub.Results.throwOnFailure(result); }

    /** Compose foundation BorderStroke(width, color): no drawing here, so a plain stroke object. */
    public static n.u_2 a(float width, long color) { return new n.u_2(); }
}
