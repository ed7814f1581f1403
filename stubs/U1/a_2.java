// Stand-in for androidx.tracing.Trace (renamed, R8 static helper): a() = isEnabled(); hands on to the real Trace.
package U1;

public final class a_2 {
    private a_2() {}

    public static boolean a() {
        return androidx.tracing.Trace.isEnabled();
    }
}
