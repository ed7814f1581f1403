/*
 * Headline given as an integer resource id. equals and hashCode depend only on resId, and equals
 * requires another ResourceText, so it never equals a PlainText. toString output starts with
 * Res(id=.
 */
package app.overlay;

public final class ResourceText implements OverlayHeadline {
    public final int resId;

    public ResourceText(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceText) || this.resId != ((ResourceText) obj).resId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Res(id=");
        return B.b_2.i(sb, this.resId, ")");
    }
}
