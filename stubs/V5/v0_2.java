// Stand-in for kotlinx.coroutines.NonCancellable (renamed, build B): b = the NonCancellable job.
package V5;

public final class v0_2 {
    private v0_2() {}

    public static final kotlin.coroutines.CoroutineContext b = kotlinx.coroutines.NonCancellable.INSTANCE;
}
