// Stand-in for com.google.firebase.messaging.Metadata (renamed): the app's and Play services' package versions.
package versions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersionInfo {
    public final Context context;
    public int gmsVersionCode;
    public Object appVersionCode;
    public Object appVersionName;

    public AppVersionInfo(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public synchronized void loadVersionInfo() {
        PackageInfo info = getPackageInfo(context.getPackageName());
        if (info != null) {
            appVersionCode = Integer.toString(info.versionCode);
            appVersionName = info.versionName;
        }
    }

    public synchronized String getAppVersionCode() {
        if (appVersionCode == null) {
            loadVersionInfo();
        }
        return (String) appVersionCode;
    }
}
