/*
 * Result callback of the trampoline activities; kind picks the activity: 12 is the camera
 * (MiriCameraActivity), 15 the photo picker (MiriPhotoPickerActivity). The camera result
 * completes the pending capture whose key the activity was started with; both close the activity.
 */
package ui;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import app.capture.PendingCapture;
import app.voice.WakeWordController;

public final class UiViewModelFactory implements ActivityResultCallback<Object> {
    public final Activity activity;
    public final int kind;

    public UiViewModelFactory(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind == 12) {
            // TakePicture answers true when the camera saved a photo into the file.
            String key = activity.getIntent().getStringExtra("miri_camera_key");
            PendingCapture pending = WakeWordController.Companion.getPendingPhoto();
            if (pending != null && pending.key.equals(key)) {
                pending.session.complete(Boolean.TRUE.equals(result));
            }
        }
        // The picked photo (kind 15) is not taken any further; the picker only closes.
        activity.finish();
    }
}
