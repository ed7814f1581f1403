/*
 * Launches the system camera for the photo request held in WakeWordController.pendingPhoto,
 * matched by the key passed in the intent. The target file is exposed as a FileProvider URI and
 * handed, together with the front-camera flag, to a launcher created when the activity is
 * constructed. If no matching request exists, the activity closes at once. If no camera app can
 * handle the launch, the pending capture session is completed with false before closing.
 */
package dev.dalmedor.app.miri;

import activity.BaseActivity;
import contracts.ActivityResultContractArg;
import coroutines.CaptureSession;
import launch.ActivityLauncher;
import app.capture.PendingCapture;
import app.core.Coordinates;
import ui.UiViewModelFactory;
import app.voice.WakeWordController;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;

public final class MiriCameraActivity extends BaseActivity {
    public final ActivityLauncher cameraLauncher;

    public MiriCameraActivity() {
        // The launcher is created as a field at construction, so it already exists when onCreate
        // runs.
        this.cameraLauncher = registerForResult(new ActivityResultContractArg(1), new UiViewModelFactory(this, 12));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Coordinates capture;
        super.onCreate(savedInstanceState);
        // A recreated instance returns here, so the camera launch is not repeated.
        if (savedInstanceState != null) {
            return;
        }
        String key = getIntent().getStringExtra("miri_camera_key");
        PendingCapture pending = WakeWordController.Companion.getPendingPhoto();
        if (pending != null) {
            // A pending capture whose key differs from the intent's key belongs to another request
            // and is treated as absent.
            if (!((String) pending.key).equals(key)) {
                pending = null;
            }
            if (pending != null) {
                capture = new Coordinates((File) pending.file, pending.flag);
            } else {
                capture = null;
            }
        } else {
            capture = null;
        }
        if (capture == null) {
            finish();
            return;
        }
        File file = (File) capture.first;
        Boolean isFrontCamera = (Boolean) capture.second;
        // Throws NullPointerException if the stored flag is null, before any URI is built.
        isFrontCamera.getClass();
        try {
            // The authority is the package name plus ".files" and must match a FileProvider
            // authority declared by the app, otherwise getUriForFile rejects it.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".files", file);
            this.cameraLauncher.launch(new Coordinates(uri, isFrontCamera), null);
        } catch (ActivityNotFoundException unused) {
            // The pending capture is read and matched by key again, so only the session for this
            // request is told the capture failed.
            PendingCapture pendingPhoto = WakeWordController.Companion.getPendingPhoto();
            if (pendingPhoto != null) {
                if (!((String) pendingPhoto.key).equals(key)) {
                    pendingPhoto = null;
                }
                if (pendingPhoto != null) {
                    pendingPhoto.session.complete(Boolean.FALSE);
                }
            }
            finish();
        }
    }
}
