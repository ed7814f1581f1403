// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (renamed); a = its holder,
// whose launcher does the launch.
package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class i_2 extends e.h_2 {
    public final launcher.LauncherHolder a;

    public i_2(launcher.LauncherHolder holder) {
        this.a = holder;
    }

    @Override
    protected ActivityResultLauncher<Object> target() {
        if (a.a == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        return a.a;
    }
}
