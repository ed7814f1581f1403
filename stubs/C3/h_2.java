// Stand-in for com.google.firebase.FirebaseApp (renamed C3.h_2): a() = checkNotDeleted, b = name, d() = getApps.
package C3;

import android.content.Context;
import com.google.firebase.FirebaseOptions;
import java.util.ArrayList;

public class h_2 extends app.agent.notify.FirebaseApp {
    public final String b;

    protected h_2(Context context, String name, FirebaseOptions options) {
        super(context, name, options);
        this.b = name;
    }

    public final void a() {
        checkNotDeleted();
    }

    public static ArrayList d() {
        return appList();
    }
}
