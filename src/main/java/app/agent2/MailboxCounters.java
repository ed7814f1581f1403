package app.agent2;

/** What one fetch did: pages read, items seen and kept, and whether more items wait. */
public final class MailboxCounters {
    public int pages;
    public int seen;
    public int kept;
    public boolean more;

    @Override
    public final String toString() {
        return "MailboxCounters(pages=" + this.pages + ", seen=" + this.seen + ", kept=" + this.kept + ", more=" + this.more + ")";
    }
}
