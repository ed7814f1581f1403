// Stand-in for androidx.activity.result.ActivityResultLauncher (invented name); same class as e.h_2.
package launch;

import androidx.activity.result.ActivityResultLauncher;

public class ActivityLauncher extends e.h_2 {
    public ActivityLauncher() {
    }

    public ActivityLauncher(ActivityResultLauncher<?> delegate) {
        super(delegate);
    }
}
