/*
 * Session options of the website self-update that need API 33: the APK is marked as a file
 * downloaded from the internet.
 */
package input;

import android.content.pm.PackageInstaller;

public final class SessionParamsHelperT {
    public static void setApi33Options(PackageInstaller.SessionParams params) {
        params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_DOWNLOADED_FILE);
    }
}
