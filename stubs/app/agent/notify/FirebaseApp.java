// Stand-in for com.google.firebase.FirebaseApp under the invented name app.agent.notify.FirebaseApp.
package app.agent.notify;

import android.content.Context;
import com.google.firebase.FirebaseOptions;
import java.util.ArrayList;

public class FirebaseApp extends core.CoreApp {
    protected FirebaseApp(Context context, String name, FirebaseOptions options) {
        super(context, name, options);
    }

    /** getApps */
    public static ArrayList getApps() {
        return appList();
    }
}
