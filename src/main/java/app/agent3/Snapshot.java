/*
 * Immutable pairing of a lease string with a PageSnapshot, with equality over both. The lease is
 * passed to J5.l_2.e, and page may be null.
 */
package app.agent3;

public final class Snapshot {

    public final String lease;

    public final PageSnapshot page;

    public Snapshot(String lease, PageSnapshot page) {
        J5.l_2.e(lease, "lease");
        this.lease = lease;
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        return J5.l_2.a(this.lease, snapshot.lease) && J5.l_2.a(this.page, snapshot.page);
    }

    @Override
    public final int hashCode() {
        // A null page contributes 0, so such a snapshot hashes to 31 * lease.hashCode().
        return (this.page == null ? 0 : this.page.hashCode()) + (this.lease.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Snapshot(lease=" + this.lease + ", page=" + this.page + ')';
    }
}
