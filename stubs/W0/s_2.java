// Stand-in for an R8-merged Runnable lambda (renamed) under a Compose window name: case 2 runs the
// Function0 it was given (what SpeechRecognizerController.runOnMainThread posts).
package W0;

public class s_2 implements Runnable {
    public final java.lang.Object a;
    public final int b;

    public s_2() { this(null, 0); }

    public s_2(java.lang.Object p0, int p1) {
        this.a = p0;
        this.b = p1;
    }

    @Override
    public void run() {
        if (this.a instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) this.a).invoke();
        }
    }
}
