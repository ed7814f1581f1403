/*
 * Immutable value for a related entry, with equality, hashing and toString over title, source and
 * link. withTitle gives a copy with a new title and the same source and link.
 */
package app.voice;

/* A related entry: title, source and an optional link. */
public final class RelatedLink {

    public final String title;
    public final String source;
    /* Link of the entry; null when there is none. */
    public final @org.jetbrains.annotations.Nullable String link;

    public RelatedLink(String str, String str2, @org.jetbrains.annotations.Nullable String str3) {
        this.title = str;
        this.source = str2;
        this.link = str3;
    }

    public static RelatedLink withTitle(RelatedLink relatedLink, String str) {
        // The source entry is only read, never changed.
        return new RelatedLink(str, relatedLink.source, relatedLink.link);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedLink)) {
            return false;
        }
        RelatedLink relatedLink = (RelatedLink) obj;
        String str = relatedLink.title;
        if (!K5.l_2.a(this.title, str)) {
            return false;
        }
        if (!K5.l_2.a(this.source, relatedLink.source)) {
            return false;
        }
        if (!K5.l_2.a(this.link, relatedLink.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with multiplier 31, so equal entries hash alike. A null title
        // makes this throw NullPointerException, while a null link adds 0.
        int _hash = B.b_2.a(this.title.hashCode() * 31, 31, this.source);
        String str = this.link;
        return _hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is "Related(", not the class name.
        StringBuilder sb = new StringBuilder("Related(title=");
        sb.append(this.title);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", link=");
        return P1.a_2.p(sb, this.link, ")");
    }
}
