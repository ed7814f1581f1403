/*
 * Value wrapper around one request id. Two requests are equal exactly when their ids match, and
 * the hash comes from Long.hashCode of the id, so equal requests hash alike and can serve as the
 * same map or set key.
 */
package app.ui;

public final class ShowcaseRequest {
    public final long requestId;

    public ShowcaseRequest(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowcaseRequest)) {
            return false;
        }
        return this.requestId == ((ShowcaseRequest) obj).requestId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.requestId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowcaseRequest(id=");
        return B.b_2.h(this.requestId, ")", sb);
    }
}
