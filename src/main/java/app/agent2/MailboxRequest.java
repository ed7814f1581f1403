package app.agent2;

/** One page request to a mailbox: search text (null for all), label, page token (null for the first page) and page size. */
public final class MailboxRequest {
    public final String query;
    public final String label;
    public final String pageToken;
    public final int pageSize;

    public MailboxRequest(String query, String label, String pageToken, int pageSize) {
        this.query = query;
        this.label = label;
        this.pageToken = pageToken;
        this.pageSize = pageSize;
    }

    public final MailboxRequest withPageToken(String token) {
        return new MailboxRequest(this.query, this.label, token, this.pageSize);
    }

    @Override
    public final String toString() {
        return "MailboxRequest(query=" + this.query + ", label=" + this.label + ", pageToken=" + this.pageToken + ", pageSize=" + this.pageSize + ")";
    }
}
