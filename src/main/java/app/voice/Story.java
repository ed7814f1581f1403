/*
 * Immutable value for a ranked story, compared, hashed and printed over headline, outlets, score,
 * order and the nullable article.
 */
package app.voice;

/* A story with its headline, outlet count, score, order and article. */
public final class Story {

    public final String headline;
    public final int outlets;
    public final double score;
    public final int order;
    /* May be null. */
    public final NewsArticle article;

    public Story(String str, int i, double d, int i2, NewsArticle newsArticle) {
        this.headline = str;
        this.outlets = i;
        this.score = d;
        this.order = i2;
        this.article = newsArticle;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Story)) {
            return false;
        }
        Story story = (Story) obj;
        if (!K5.l_2.a(this.headline, story.headline)) {
            return false;
        }
        // Outlet count and order must match exactly, so two stories with the same headline but a
        // different order are unequal.
        if (this.outlets != story.outlets) {
            return false;
        }
        // Double.compare counts NaN scores as equal and treats 0.0 and -0.0 as different, which
        // matches Double.hashCode.
        if (Double.compare(this.score, story.score) != 0) {
            return false;
        }
        if (this.order != story.order) {
            return false;
        }
        if (!K5.l_2.a(this.article, story.article)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null article adds 0, but a
        // null headline makes this throw NullPointerException.
        int _hash = m.j_2.b(this.outlets, this.headline.hashCode() * 31, 31);
        int _hash2 = m.j_2.b(this.order, (Double.hashCode(this.score) + _hash) * 31, 31);
        NewsArticle article = this.article;
        return _hash2 + (article == null ? 0 : article.hashCode());
    }

    @Override
    public final String toString() {
        return "Story(headline=" + this.headline + ", outlets=" + this.outlets + ", score=" + this.score + ", order=" + this.order + ", article=" + this.article + ")";
    }
}
