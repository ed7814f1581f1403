/*
 * Value object naming a search by topic, URL and limit; equals, hashCode and toString all use the
 * same three fields, so two requests are interchangeable as map keys exactly when they are equal.
 * The constructor takes the limit first, unlike the field order.
 */
package app.voice;

import app.common.Outlines;
import java.util.Objects;

public final class SearchRequest {
    public final int limit;
    public final String topic;
    public final String url;

    public SearchRequest(int i, String str, String url) {
        this.topic = str;
        this.url = url;
        this.limit = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRequest)) {
            return false;
        }
        SearchRequest request = (SearchRequest) obj;
        return Objects.equals(this.topic, request.topic) && Objects.equals(this.url, request.url) && this.limit == request.limit;
    }

    @Override
    public final int hashCode() {
        String str = this.topic;
        // Sums the limit's hash with Outlines.mixHash over the topic hash times 31 and the URL; a
        // null topic counts as 0, matching the null-tolerant Objects.equals in equals.
        return Integer.hashCode(this.limit) + Outlines.mixHash((str == null ? 0 : str.hashCode()) * 31, 31, this.url);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Request(topic=");
        builder.append(this.topic);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", limit=");
        return Outlines.endWith(builder, this.limit, ")");
    }
}
