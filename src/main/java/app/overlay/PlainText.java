/*
 * Headline given as literal text. equals and hashCode depend only on the string, so two PlainText
 * values with the same text are interchangeable. toString output starts with Plain(text=.
 */
package app.overlay;

public final class PlainText implements OverlayHeadline {
    public final String plainText;

    public PlainText(String str) {
        J5.l_2.e(str, "text");
        this.plainText = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainText) || !J5.l_2.a(this.plainText, ((PlainText) obj).plainText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.plainText.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Plain(text=");
        return O3.l_2.p(sb, this.plainText, ")");
    }
}
