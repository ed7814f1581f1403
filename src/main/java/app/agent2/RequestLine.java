package app.agent2;

/**
 * The target of a confirmed request: the uri it acts on (may be null) and its action, as taken
 * from a NeedsConfirmation.
 */
public final class RequestLine {
    public final String uri;
    public final String action;

    public RequestLine(String uri, String action) {
        this.uri = uri;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestLine)) {
            return false;
        }
        RequestLine other = (RequestLine) obj;
        return java.util.Objects.equals(this.uri, other.uri) && java.util.Objects.equals(this.action, other.action);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.uri, this.action);
    }

    @Override
    public final String toString() {
        return "RequestLine(uri=" + this.uri + ", action=" + this.action + ")";
    }
}
