/*
 * The content of a share intent, as AppHelpers.extractShareContent reads it: a holds the list of
 * stream URIs (possibly empty), b the shared text (or null).
 */
package j2;

public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public final String toString() {
        return "ShareContent(streams=" + this.a + ", text=" + this.b + ")";
    }
}
