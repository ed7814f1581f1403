// Stand-in for ProfileInstallerInitializer's delayed write (renamed): hands on to
// androidx.profileinstaller.ProfileInstaller.writeProfile on a background thread.
package app.startup;

import android.content.Context;

public class StartupTask implements Runnable {
    public final Context context;
    public final int kind;
    public StartupTask(Context context, int kind) { this.context = context; this.kind = kind; }

    @Override
    public void run() {
        Thread t = new Thread(() -> androidx.profileinstaller.ProfileInstaller.writeProfile(context), "profile-installer");
        t.setDaemon(true);
        t.start();
    }
}
