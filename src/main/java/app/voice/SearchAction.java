/*
 * A PlacesAction carrying a search query string; equality and hashing depend on the query alone,
 * so two searches for the same text are equal, and toString prints Search(query=...).
 */
package app.voice;

public final class SearchAction extends PlacesAction {
    public final String query;

    public SearchAction(String query) {
        super();
        K5.l_2.e(query, "query");
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SearchAction) && K5.l_2.a(this.query, ((SearchAction) obj).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    public final String toString() {
        return P1.a_2.p(new StringBuilder("Search(query="), this.query, ")");
    }
}
