// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (invented name); same class as c.i_2.
package launcher;

public class ManagedLauncher extends c.i_2 {
    public ManagedLauncher(LauncherHolder holder) {
        super(holder);
    }
}
