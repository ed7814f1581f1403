/*
 * What a received push shows: the title (never null; the default title fills in), the body
 * (may be null) and an optional web address opened from the notification.
 */
package pushsync;

public final class PushContent {
    public final String title;
    public final String body;
    public final String url;

    public PushContent(String title, String body, String url) {
        this.title = title;
        this.body = body;
        this.url = url;
    }
}
