/*
 * One chat in the chat list: its id (the one the list marks as selected) and its title, which the
 * list shows and the drawer's semantics read.
 */
package app.talvalix.text;

public final class ResultItem {
    public final String id;
    public final String title;

    public ResultItem(String id, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultItem)) {
            return false;
        }
        ResultItem item = (ResultItem) other;
        return this.id.equals(item.id) && this.title.equals(item.title);
    }

    public final int hashCode() {
        return this.id.hashCode() * 31 + this.title.hashCode();
    }

    public final String toString() {
        return "ResultItem(id=" + this.id + ", title=" + this.title + ")";
    }
}
