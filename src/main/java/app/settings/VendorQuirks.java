package app.settings;

import android.os.Build;

/** What the device maker adds to Android's background limits (read from the build's manufacturer). */
public final class VendorQuirks {
    public static final VendorQuirks INSTANCE = new VendorQuirks();

    private VendorQuirks() {
    }

    /** True on makers known to stop apps in the background beyond Android's own limits. */
    public final boolean restrictsBackground() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
        return maker.contains("xiaomi") || maker.contains("huawei") || maker.contains("oppo") || maker.contains("vivo")
                || maker.contains("oneplus") || maker.contains("samsung") || maker.contains("realme") || maker.contains("honor");
    }
}
