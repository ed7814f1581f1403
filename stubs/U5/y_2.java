// Stand-in for the kotlinx.coroutines.Job companion (renamed): b = Job.Key.
package U5;

public final class y_2 {
    private y_2() {}
    public static final kotlin.coroutines.CoroutineContext.Key b = kotlinx.coroutines.Job.Key;
}
