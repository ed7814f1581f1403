// Stand-in for androidx.core.view.WindowInsetsControllerCompat (renamed); E/D = light status /
// navigation bars. Hands on to the real class.
// Second meaning (VoiceSessionController.kt): a reCAPTCHA-guarded operation as a Task Continuation;
// it is handed the token task and runs the wrapped call with it.
package t4;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class c_2 implements com.google.android.gms.tasks.Continuation<Object, Object> {
    public final WindowInsetsControllerCompat real;
    public com.google.android.gms.tasks.Continuation<Object, Object> call;

    public c_2(com.google.android.gms.tasks.Continuation<Object, Object> call) {
        this.real = null;
        this.call = call;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task<Object> task) throws Exception {
        return call.then(task);
    }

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
