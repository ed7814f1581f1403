/*
 * Registers a photo picker result launcher at construction; on first creation it reads the picker
 * key from the intent and opens the system photo picker (images only), while a recreated instance
 * just returns.
 */
package dev.dalmedor.app.miri;

import activity.BaseActivity;
import contracts.ActivityResultContractArg;
import launch.ActivityLauncher;
import ui.UiViewModelFactory;

import android.os.Bundle;

public final class MiriPhotoPickerActivity extends BaseActivity {
    public final ActivityLauncher photoLauncher;

    public MiriPhotoPickerActivity() {
        this.photoLauncher = registerForResult(new ActivityResultContractArg(3), new UiViewModelFactory(this, 15));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        getIntent().getStringExtra("miri_photo_picker_key");
        // The picker's result callback closes the activity.
        this.photoLauncher.launch(new e.k_2(), null);
    }
}
