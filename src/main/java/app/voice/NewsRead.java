/*
 * Immutable pair of fetched news sections and a flag telling whether fetching failed, with value
 * equality over both.
 */
package app.voice;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetched news sections plus whether fetching failed.
 */
public final class NewsRead {

    public final List<NewsSection> sections;
    public final boolean failed;

    /**
     * Neither argument is checked; sections is stored by reference, so a failed read can still
     * carry whatever sections it was given.
     */
    public NewsRead(List<NewsSection> sections, boolean failed) {
        this.sections = sections;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsRead)) return false;
        NewsRead that = (NewsRead) other;
        if (!Intrinsics.areEqual(this.sections, that.sections) || this.failed != that.failed) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the sections hash and the flag in the order equals compares them.
        return sections.hashCode() * 31 + Boolean.hashCode(failed);
    }

    @Override
    public final String toString() {
        return "NewsRead(sections=" + sections + ", failed=" + failed + ")";
    }
}
