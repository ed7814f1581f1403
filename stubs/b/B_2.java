// Stand-in for androidx.activity.OnBackPressedDispatcher (renamed); e = updateEnabledCallbacks,
// handed on to the wrapped real dispatcher.
package b;

import androidx.activity.OnBackPressedDispatcher;
import java.lang.reflect.Method;

public class B_2 {
    public final OnBackPressedDispatcher real;

    public B_2(OnBackPressedDispatcher real) {
        this.real = real;
    }

    public final void e() {
        try {
            Method m = OnBackPressedDispatcher.class.getDeclaredMethod("updateEnabledCallbacks");
            m.setAccessible(true);
            m.invoke(real);
        } catch (ReflectiveOperationException ignored) {
            // No such step in this version: the dispatcher keeps its callbacks as they are.
        }
    }
}
