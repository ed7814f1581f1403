/*
 * Turns one file under a root into a per-entry result, chosen by mode: mode 0 returns a Boolean
 * decision for the entry, and any other mode builds a ChatMessage holding the entry's path, its
 * length and its last-modified time.
 */
package app.tasks;

import app.ui.WorkspaceFileItem;

import java.io.File;

public final class FileTreeEntryMapper implements J5.c_2 {
    public final int mode;
    public final File root;

    public FileTreeEntryMapper(File file, int i) {
        this.mode = i;
        this.root = file;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        File file = (File) obj;
        switch (i) {
            case 0:
                File file2 = this.root;
                // Keeps the root itself and every entry whose name does not start with a dot
                return Boolean.valueOf(K5.l_2.a(file, file2) || !S5.w_2.q0(file.getName(), ".", false));
            default:
                File file3 = this.root;
                String path = G5.m_2.W(file, file3).getPath();
                // Only when File.separatorChar is not '/' is the path passed through S5.w_2.o0
                // with that separator and '/'; with a '/' separator the path is used unchanged.
                char c = File.separatorChar;
                if (c != '/') {
                    path = S5.w_2.o0(path, c, '/');
                }
                return new WorkspaceFileItem(path, Long.valueOf(file.length()), Long.valueOf(file.lastModified()), 8);
        }
    }
}
