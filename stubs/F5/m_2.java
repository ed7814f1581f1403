// Stand-in for kotlin.io.FilesKt (renamed, build A): A=readText, D=writeBytes, w=deleteRecursively.
package F5;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class m_2 {
    private m_2() {}

    /** readText */
    public static String A(File file, Charset charset) { return FilesKt.readText(file, charset); }

    /** writeBytes */
    public static void D(File file, byte[] bytes) { FilesKt.writeBytes(file, bytes); }

    /** deleteRecursively */
    public static boolean w(File file) { return FilesKt.deleteRecursively(file); }
}
