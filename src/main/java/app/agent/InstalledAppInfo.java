/*
 * Value that pairs an installed app's display name with its package name. equals compares both
 * fields, and toString prints them under a label that differs from the class name.
 */
package app.agent;

public final class InstalledAppInfo {
    public final String name;
    public final String packageName;

    public InstalledAppInfo(String name, String packageName) {
        K5.l_2.e(name, "name");
        this.name = name;
        this.packageName = packageName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledAppInfo)) {
            return false;
        }
        InstalledAppInfo installedAppInfo = (InstalledAppInfo) obj;
        return K5.l_2.a(this.name, installedAppInfo.name) && K5.l_2.a(this.packageName, installedAppInfo.packageName);
    }

    /**
     * Computes packageName's hash plus 31 times name's hash. A null packageName hashes as zero,
     * matching equals.
     */
    public final int hashCode() {
        return (this.packageName == null ? 0 : this.packageName.hashCode()) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MiriInstalledApp(name=");
        sb.append(this.name);
        sb.append(", packageName=");
        return P1.a_2.p(sb, this.packageName, ")");
    }
}
