package app.ui;

/**
 * The headline of an approval card (ApprovalSummary.headline): the title line shown above the
 * summary lines. Equality, hash and text come from the title.
 */
public final class ApprovalHeadline {
    public final String title;

    public ApprovalHeadline(String title) {
        J5.l_2.e(title, "title");
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ApprovalHeadline) && J5.l_2.a(this.title, ((ApprovalHeadline) obj).title);
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return "ApprovalHeadline(title=" + this.title + ")";
    }
}
