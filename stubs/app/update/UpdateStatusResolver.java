// Stand-in for kotlin.text.CharsKt.checkRadix (renamed; R8 merged it under this name).
package app.update;

public final class UpdateStatusResolver {
    private UpdateStatusResolver() {}

    /** CharsKt.checkRadix */
    public static int checkRadix(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }
}
