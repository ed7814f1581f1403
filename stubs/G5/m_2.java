// Stand-in for kotlin.io.FilesKt (renamed, build B): W=relativeTo, Y=writeBytes.
package G5;

import java.io.File;
import kotlin.io.FilesKt;

public final class m_2 {
    private m_2() {}

    /** relativeTo */
    public static File W(File file, File base) { return FilesKt.relativeTo(file, base); }

    /** writeBytes */
    public static void Y(File file, byte[] bytes) { FilesKt.writeBytes(file, bytes); }
}
