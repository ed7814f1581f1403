package app.agent2;

/** What the user asked for: search text (null for the inbox) and how many items at most. */
public final class MailboxQuery {
    public final String text;
    public final int limit;

    public MailboxQuery(String text, int limit) {
        this.text = text;
        this.limit = limit;
    }
}
