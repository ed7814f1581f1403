/*
 * Route value holding one page string; equality, hashing and toString all depend only on that
 * string.
 */
package app.agent;

public final class ShowPage implements Route {
    public final String page;

    public ShowPage(String str) {
        this.page = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPage)) {
            return false;
        }
        ShowPage showPage = (ShowPage) obj;
        // Two ShowPage values are equal when J5.l_2.a accepts their page strings; the class is
        // final, so subclasses never take part.
        return J5.l_2.a(this.page, showPage.page);
    }

    @Override
    public final int hashCode() {
        // Hashing calls page.hashCode directly, so page must be non-null for any use in hashed
        // collections.
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("Show(page="), this.page, ")");
    }
}
