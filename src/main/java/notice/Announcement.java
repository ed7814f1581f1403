package notice;

/**
 * A notice shown to the user in the composer's announcement dialog: a title, a body, an optional
 * link and an optional publication time in epoch seconds.
 */
public final class Announcement {
    public final String id;
    public final String title;
    public final String body;
    public final String link;
    public final Long publishedAt;

    public Announcement(String id, String title, String body, String link, Long publishedAt) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.link = link;
        this.publishedAt = publishedAt;
    }
}
