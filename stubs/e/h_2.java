// Stand-in for androidx.activity.result.ActivityResultLauncher (renamed); D = launch(input, options).
// Wraps the launcher that the real registry returned (h_2.of).
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class h_2 extends ActivityResultLauncher<Object> {
    public ActivityResultLauncher<Object> delegate;

    public h_2() {
    }

    @SuppressWarnings("unchecked")
    public h_2(ActivityResultLauncher<?> delegate) {
        this.delegate = (ActivityResultLauncher<Object>) delegate;
    }

    public static h_2 of(ActivityResultLauncher<?> launcher) {
        return launcher instanceof h_2 ? (h_2) launcher : new h_2(launcher);
    }

    protected ActivityResultLauncher<Object> target() {
        if (delegate == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        return delegate;
    }

    public final void D(Object input, ActivityOptionsCompat options) {
        launch(input, options);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        target().launch(input, options);
    }

    @Override
    public void unregister() {
        target().unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return target().getContract();
    }
}
