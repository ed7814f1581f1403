/*
 * The full-version offer may be shown: the card opens this page. StartupTask answers it when a
 * page is stored and the card was not shown in the last day.
 */
package app.tasks;

public final class ShowPageRoute implements SessionMarker {
    public final String page;

    public ShowPageRoute(String page) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
    }

    public final String getPage() {
        return this.page;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowPageRoute) && this.page.equals(((ShowPageRoute) other).page);
    }

    public final int hashCode() {
        return this.page.hashCode();
    }

    public final String toString() {
        return "ShowPageRoute(page=" + this.page + ")";
    }
}
