// Stand-in for kotlinx.coroutines CompletableDeferredKt/ChannelKt statics (invented name): b() =
// CompletableDeferred().
package app.coroutines;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static U5.CompletableDeferredImpl b() {
        return new U5.CompletableDeferredImpl(null);
    }
}
