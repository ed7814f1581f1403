/*
 * Identifies a recognizer component by package and class name, with value equality over both.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class RecognizerCandidate {
    public final String packageName;
    public final String className;

    /**
     * No null checks are made here; equals copes with nulls, but hashCode needs both names to be
     * non-null.
     */
    public RecognizerCandidate(String pkgName, String className) {
        this.packageName = pkgName;
        this.className = className;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecognizerCandidate)) return false;
        if (!Intrinsics.areEqual(this.packageName, ((RecognizerCandidate)o).packageName)) return false;
        if (!Intrinsics.areEqual(this.className, ((RecognizerCandidate)o).className)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Class name hash plus 31 times the package name hash.
        return this.className.hashCode() + this.packageName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecognizerCandidate(packageName=");
        sb.append(this.packageName).append(", className=");
        return StringBuilders.appendTail(sb, this.className, ")");
    }
}
