/*
 * The app's base activity for the small trampolines (camera, photo picker): a ComponentActivity
 * whose registerForResult registers a result contract and hands back the launcher under the
 * app's launcher type. Registration must happen before the activity is created, so callers do it
 * in their constructor.
 */
package activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import launch.ActivityLauncher;

public class BaseActivity extends ComponentActivity {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityLauncher registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ActivityLauncher(registerForActivityResult(contract, callback));
    }
}
