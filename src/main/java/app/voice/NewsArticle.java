/*
 * Immutable record of a news article's source name, optional link and optional publication time,
 * with value equality over all three.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

/**
 * A news article's source, link and publication time.
 */
public final class NewsArticle {

    public final String source;
    public final String link;
    public final Long publishedAt;

    public NewsArticle(String source, String link, Long publishedAt) {
        // Only source is required; link and publishedAt may be null.
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.link = link;
        this.publishedAt = publishedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsArticle)) return false;
        NewsArticle that = (NewsArticle) other;
        if (!Intrinsics.areEqual(this.source, that.source) || !Intrinsics.areEqual(this.link, that.link) || !Intrinsics.areEqual(this.publishedAt, that.publishedAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field contributes 0 when null, so an article with neither a link nor a
        // time hashes from its source alone.
        int hashCode = source.hashCode() * 31;
        String str = link;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = publishedAt;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output shows null for a missing link or time.
        return "NewsArticle(source=" + source + ", link=" + link + ", publishedAt=" + publishedAt + ")";
    }
}
