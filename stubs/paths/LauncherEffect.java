// Stand-in for activity-compose's DisposableEffect lambda of rememberLauncherForActivityResult (invented name,
// R8-merged, kind 2): registers the contract under the key with the real ActivityResultRegistry, the result
// going to the current onResult; disposing unregisters it.
package paths;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class LauncherEffect implements kotlin.jvm.functions.Function1<Object, Object> {
    private final launcher.LauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final ActivityResultContract<Object, Object> contract;
    private final app.node.MutableState currentOnResult;
    public final int kind;

    @SuppressWarnings("unchecked")
    public LauncherEffect(launcher.LauncherHolder holder, ActivityResultRegistry registry, String key, Object contract,
            app.node.MutableState currentOnResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = (ActivityResultContract<Object, Object>) contract;
        this.currentOnResult = currentOnResult;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object disposableEffectScope) {
        ActivityResultLauncher<Object> registered = registry.register(key, contract,
                result -> ((kotlin.jvm.functions.Function1<Object, Object>) currentOnResult.getValue()).invoke(result));
        holder.a = e.h_2.of(registered);
        return (N.H) () -> {
            e.h_2 launcher = holder.a;
            if (launcher != null) launcher.unregister();
        };
    }
}
