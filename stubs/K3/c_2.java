// Stand-in for CustomKeysAndValues.Builder (renamed K3.c_2); a = the key map.
package K3;

import com.google.firebase.crashlytics.CustomKeysAndValues;

public final class c_2 extends CustomKeysAndValues.Builder {
    public c_2(int unused) {
        super();
    }
}
