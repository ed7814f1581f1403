// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder (invented name); a = the launcher.
package launcher;

public class LauncherHolder {
    public e.h_2 a;
}
