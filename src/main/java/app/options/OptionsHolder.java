/*
 * Immutable options value made of an enabled flag and a string, both copied from a builder's a and
 * b fields. Equality and hashing cover both fields.
 */
package app.options;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.E;

import java.util.Arrays;

public final class OptionsHolder implements e_2 {
    public final boolean enabled;
    public final String value;

    public OptionsHolder(i2.c_2 builder) {
        // Unboxes a, so a builder whose a is still null throws NullPointerException here.
        this.enabled = ((Boolean) builder.a).booleanValue();
        this.value = (String) builder.b;
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionsHolder)) {
            return false;
        }
        OptionsHolder other = (OptionsHolder) obj;

        return E.j(null, null) && this.enabled == other.enabled && E.j(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // A constant null slot comes before the two fields; Arrays.hashCode counts it as 0, so
        // only enabled and value change the result.
        Object[] values = {null, Boolean.valueOf(this.enabled), this.value};
        return Arrays.hashCode(values);
    }

    public static final OptionsHolder DEFAULT;

    static {
        i2.c_2 builder = new i2.c_2();
        // Only a is set, so DEFAULT is disabled and takes whatever b the new builder holds.
        builder.a = false;
        DEFAULT = new OptionsHolder(builder);
    }
}
