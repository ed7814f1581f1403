// Stand-in for kotlin.text.Charsets (renamed).
package R5;

public final class a_2 {
    private a_2() {}

    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset b = kotlin.text.Charsets.UTF_16BE;
    public static final java.nio.charset.Charset c = kotlin.text.Charsets.UTF_16LE;
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
