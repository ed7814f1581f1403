/*
 * Works out how much a website update manifest is needed against the installed app: NONE for no
 * manifest or one not newer than the installed version code, REQUIRED when the installed version
 * is below the manifest's minVersionCode, OPTIONAL otherwise. The installed version code is read
 * from the package manager on each call. The same name also holds the car-button voice job and its start
 * counter (CarVoiceAction).
 */
package app.status;

import android.app.ActivityThread;
import android.app.Application;

import app.update.SettingsChangeHandler;
import app.update.WebsiteUpdateManifest;

public final class UpdateStatusResolver {
    public static int counter;
    public static U5.s0_2 job;

    public static SettingsChangeHandler resolve(WebsiteUpdateManifest manifest) {
        if (manifest == null) {
            return SettingsChangeHandler.NONE;
        }
        long installed = installedVersionCode();
        if (manifest.versionCode <= installed) {
            return SettingsChangeHandler.NONE;
        }
        return installed < manifest.minVersionCode ? SettingsChangeHandler.REQUIRED : SettingsChangeHandler.OPTIONAL;
    }

    private static long installedVersionCode() {
        try {
            Application app = ActivityThread.currentApplication();
            if (app != null) {
                return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
            }
        } catch (Throwable ignored) {
            // an unreadable own package counts as version 0, so any offered version is newer
        }
        return 0L;
    }
}
