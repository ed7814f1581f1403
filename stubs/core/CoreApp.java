// Stand-in for com.google.firebase.FirebaseApp under the invented name core.CoreApp.
package core;

import android.content.Context;
import com.google.firebase.FirebaseOptions;

public class CoreApp extends com.google.firebase.FirebaseApp {
    protected CoreApp(Context context, String name, FirebaseOptions options) {
        super(context, name, options);
    }

    /** checkNotDeleted */
    public final void ensureActive() {
        checkNotDeleted();
    }
}
