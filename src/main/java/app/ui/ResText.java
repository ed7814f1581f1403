/*
 * Holds a text resource id, its format arguments and an optional plural quantity as one value.
 * Equality, hashing and printing all cover the same three fields, so two instances built from the
 * same inputs compare equal and can be used as map keys.
 */
package app.ui;

import java.util.List;

// Reference to a text resource with format args and an optional plural quantity.
public final class ResText {
    public final int id;
    public final List args;
    public final Integer quantity;

    public ResText(int id, List args, Integer quantity) {
        // args must not be null, so equals() and hashCode() can depend on it; quantity may be
        // null.
        K5.l_2.e(args, "args");
        this.id = id;
        this.args = args;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResText)) {
            return false;
        }
        ResText resText = (ResText) obj;
        if (this.id != resText.id || !K5.l_2.a(this.args, resText.args) || !K5.l_2.a(this.quantity, resText.quantity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, args and quantity with the multiplier 31 and uses the same fields as
        // equals(); a null quantity adds 0.
        int hash = l.a_2.g(this.args, Integer.hashCode(this.id) * 31, 31);
        Integer num = this.quantity;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ResText(id=" + this.id + ", args=" + this.args + ", quantity=" + this.quantity + ")";
    }

    // Default-arguments constructor: bit 2 of the mask selects the empty args list.
    public ResText(List list, int id, int mask) {
        // Quantity is always null here; with mask 0 the given list is used, and with mask 2 the
        // list argument is ignored.
        this(id, (mask & 2) != 0 ? v5.u_2.a : list, null);
    }
}
