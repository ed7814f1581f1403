/*
 * Wraps an Android Bundle as an options value whose equality compares bundle contents key by key.
 * Two instances are equal when both bundles are null, or when both have the same size, the same
 * keys, and values that E.j reports equal for every key.
 */
package app.options;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.E;

import java.util.Arrays;
import java.util.Set;

public final class BundleOptions implements e_2 {
    public final Bundle bundle;

    public static final BundleOptions EMPTY;

    public BundleOptions(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BundleOptions)) {
            return false;
        }
        BaseBundle otherBundle = ((BundleOptions) obj).bundle;
        Bundle thisBundle = this.bundle;
        if (thisBundle != null && otherBundle != null) {
            // The size check comes first, so the one-way containsAll below is enough: equal sizes
            // plus this key set holding all of the other's keys means the two key sets are
            // identical.
            if (thisBundle.size() != otherBundle.size()) {
                return false;
            }
            Set<String> keys = thisBundle.keySet();
            if (!keys.containsAll(otherBundle.keySet())) {
                return false;
            }
            for (String key : keys) {
                if (!E.j(thisBundle.get(key), otherBundle.get(key))) {
                    return false;
                }
            }
            return true;
        } else if (thisBundle != otherBundle) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the key set, not the values. Bundles that are equal under equals share their
        // keys, so equal objects still get equal hashes.
        return Arrays.hashCode(new Object[]{this.bundle == null ? null : this.bundle.keySet()});
    }

    static {
        // EMPTY wraps a new empty Bundle, so it equals any instance holding an empty bundle but
        // not one holding null.
        EMPTY = new BundleOptions(new Bundle());
    }
}
