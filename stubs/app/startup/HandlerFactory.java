// Stand-in for androidx.profileinstaller's Handler28Impl (renamed): an async handler on the looper.
package app.startup;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    private HandlerFactory() {}
    public static Handler create(Looper looper) { return Handler.createAsync(looper); }
}
