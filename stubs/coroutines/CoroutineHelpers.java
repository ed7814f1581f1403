// Stand-in for kotlinx.coroutines.BuildersKt (invented name): launch = launch$default (mask 1 = context,
// 2 = start).
package coroutines;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    public static U5.StandaloneJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return U5.StandaloneJob.launch(scope, context, start, block, mask);
    }
}
