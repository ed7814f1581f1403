// Stand-in for androidx.core.view.WindowInsetsControllerCompat (renamed); E/D = light status /
// navigation bars. Hands on to the real class.
package t4;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class c_2 {
    public final WindowInsetsControllerCompat real;

    public c_2(Window window, View view) {
        this.real = new WindowInsetsControllerCompat(window, view);
    }

    public final void E(boolean light) {
        real.setAppearanceLightStatusBars(light);
    }

    public final void D(boolean light) {
        real.setAppearanceLightNavigationBars(light);
    }
}
