// Stand-in for an androidx.credentials invokeOnCancellation lambda (renamed): cancels the signal.
package D0;

public final class h_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final android.os.CancellationSignal a;
    public final int b;
    public h_2(android.os.CancellationSignal signal, int kind) { this.a = signal; this.b = kind; }
    @Override public kotlin.Unit invoke(Object cause) { a.cancel(); return kotlin.Unit.INSTANCE; }
}
