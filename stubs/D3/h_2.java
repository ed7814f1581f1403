// Stand-in for com.google.firebase.FirebaseApp (renamed D3.h_2): a() = checkNotDeleted, b = name,
// c = options, d() = getApps, e() = getInstance, i(options, context, name) = initializeApp.
package D3;

import android.content.Context;

public class h_2 extends C3.h_2 {
    public final m_2 c;

    public h_2(Context context, String name, m_2 options) {
        super(context, name, options);
        this.c = options;
    }

    public static h_2 e() {
        return (h_2) getInstance();
    }

    public static h_2 i(m_2 options, Context context, String name) {
        return (h_2) initializeApp(context, options, name);
    }
}
