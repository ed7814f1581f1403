/* Opens url in Chrome when the in-app message is opened. */
package app.messages;

public final class OpenUrlAction implements MessageAction {
    public final String url;

    public OpenUrlAction(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OpenUrlAction && url.equals(((OpenUrlAction) other).url));
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenUrlAction(url=" + url + ")";
    }
}
