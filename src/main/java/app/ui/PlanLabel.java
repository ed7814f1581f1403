package app.ui;

import java.util.List;

/**
 * A plan or quota text still to be resolved: a string (or, with a quantity, plural) resource and
 * its format arguments. Without arguments the list is empty; without a quantity it is null and
 * the plain string resource is used.
 */
public final class PlanLabel {
    public final int resId;
    public final List args;
    public final Integer quantity;

    public PlanLabel(int resId, List args, Integer quantity) {
        this.resId = resId;
        this.args = args;
        this.quantity = quantity;
    }

    /**
     * Defaults by mask, as the callers pass them: bit 2 leaves args empty, bit 4 leaves the
     * quantity out.
     */
    public PlanLabel(List args, int resId, int mask) {
        this(resId, (mask & 2) != 0 || args == null ? java.util.Collections.emptyList() : args, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanLabel)) {
            return false;
        }
        PlanLabel that = (PlanLabel) other;
        return this.resId == that.resId && this.args.equals(that.args) && java.util.Objects.equals(this.quantity, that.quantity);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.resId) * 31 + this.args.hashCode()) * 31 + (this.quantity == null ? 0 : this.quantity.hashCode());
    }

    @Override
    public final String toString() {
        return "PlanLabel(resId=" + this.resId + ", args=" + this.args + ", quantity=" + this.quantity + ")";
    }
}
