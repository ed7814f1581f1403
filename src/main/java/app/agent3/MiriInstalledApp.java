package app.agent3;

import J5.Intrinsics;
import O3.StringBuilders;

/** An installed app: the name a person would say, and the package that opens it. */
public final class MiriInstalledApp {
    public final String name;
    public final String packageName;

    public MiriInstalledApp(String name, String packageName) {
        Intrinsics.e(name, "name");
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiriInstalledApp)) {
            return false;
        }
        MiriInstalledApp app = (MiriInstalledApp) other;
        if (!Intrinsics.a(name, app.name)) {
            return false;
        }
        if (!Intrinsics.a(packageName, app.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null packageName hashes as zero, matching equals.
        // One name under two packages gives two entries.
        int result = name.hashCode() * 31;
        return (packageName == null ? 0 : packageName.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.p(new StringBuilder("MiriInstalledApp(name=").append(name).append(", packageName="),
                packageName, ")");
    }
}
