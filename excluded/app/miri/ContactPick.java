/*
 * Immutable value for one contact choice: the session and query it belongs to, whether it is for a
 * call, the candidate options, and the wall-clock time it was built. Equality and hashing cover
 * all five fields, so two picks built from identical inputs in different milliseconds are not
 * equal.
 */
package app.miri;

public final class ContactPick {
    public final String session;
    public final String query;
    public final boolean call;
    public final java.util.ArrayList options;
    /**
     * Set from System.currentTimeMillis() in the constructor and never passed in.
     */
    public final long shownAtMillis;

    public ContactPick(String session, String query, boolean call, java.util.ArrayList options) {
        this.session = session;
        this.query = query;
        this.call = call;
        this.options = options;
        this.shownAtMillis = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactPick)) return false;
        ContactPick that = (ContactPick) other;
        if (!J5.l_2.a(session, that.session)) return false;
        if (!J5.l_2.a(query, that.query)) return false;
        if (call != that.call) return false;
        if (!J5.l_2.a(options, that.options)) return false;
        return shownAtMillis == that.shownAtMillis;
    }

    @Override
    public int hashCode() {
        // session, query and options are dereferenced directly, so all three must be non-null
        // before hashCode runs; the multiplier 31 chains the fields in declaration order.
        int result = session.hashCode();
        result = 31 * result + query.hashCode();
        result = 31 * result + Boolean.hashCode(call);
        result = 31 * result + options.hashCode();
        result = 31 * result + Long.hashCode(shownAtMillis);
        return result;
    }

    @Override
    public String toString() {
        return "MiriContactPick(session=" + session + ", query=" + query + ", call=" + call + ", options=" + options + ", shownAtMillis=" + shownAtMillis + ")";
    }
}
