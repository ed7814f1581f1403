/*
 * File filter whose rule depends on kind. Kind 0 tests only the name against "hey_miri_", so
 * directories can pass. Kind 1 and every other value accept only regular files whose name is
 * tested against ".json". Both name tests are passed false as the last argument.
 */
package app.miri;

import java.io.File;

public final class FileNameFilter implements java.io.FileFilter {
    public final int kind;

    public FileNameFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                String name = file.getName();
                J5.l_2.d(name, "getName(...)");
                return R5.w_2.P(name, "hey_miri_", false);
            case 1:
                if (!file.isFile()) {
                    return false;
                }
                String jsonName = file.getName();
                J5.l_2.d(jsonName, "getName(...)");
                return R5.w_2.H(jsonName, ".json", false);
            default:
                if (!file.isFile()) {
                    return false;
                }
                String otherJsonName = file.getName();
                J5.l_2.d(otherJsonName, "getName(...)");
                return R5.w_2.H(otherJsonName, ".json", false);
        }
    }
}
