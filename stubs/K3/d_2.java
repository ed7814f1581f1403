// Stand-in for com.google.firebase.crashlytics.CustomKeysAndValues (renamed K3.d_2).
package K3;

import com.google.firebase.crashlytics.CustomKeysAndValues;

public final class d_2 extends CustomKeysAndValues {
    public d_2(c_2 builder) {
        super(builder);
    }
}
