/*
 * Value pair of an action kind and an optional target, compared and hashed on both fields and
 * printed as BrowsingAction(kind=…, target=…).
 */
package app.agent;

public final class BrowsingAction {
    public final String kind;
    public final String target;

    public BrowsingAction(String kind, String target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowsingAction)) {
            return false;
        }
        BrowsingAction browsingAction = (BrowsingAction) other;
        if (!K5.l_2.a(this.kind, browsingAction.kind) || !K5.l_2.a(this.target, browsingAction.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind.hashCode() is called with no null test, so a null kind makes hashCode throw, while
        // a null target adds 0. Example: kind "open" with target null hashes to "open".hashCode()
        // * 31.
        int hashCode = this.kind.hashCode() * 31;
        String target = this.target;
        return hashCode + (target == null ? 0 : target.hashCode());
    }

    @Override
    public final String toString() {
        String target = this.target;
        StringBuilder sb = new StringBuilder("BrowsingAction(kind=");
        sb.append(this.kind);
        sb.append(", target=");
        return P1.a_2.p(sb, target, ")");
    }
}
