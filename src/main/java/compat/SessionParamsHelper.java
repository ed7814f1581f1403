/*
 * Session options of the website self-update that need API 31: the update of this app itself
 * asks to go through without a user prompt where the installer allows it.
 */
package compat;

import android.content.pm.PackageInstaller;

public final class SessionParamsHelper {
    public static void setApi31Options(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
