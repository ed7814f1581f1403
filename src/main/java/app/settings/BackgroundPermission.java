package app.settings;

import android.content.Context;

import app.ui.AgentUiState;

/** The system permissions that let the app start in the background, with their shown names. */
public enum BackgroundPermission {
    BACKGROUND_START("Start in background"),
    LOCK_SCREEN_START("Show on lock screen");

    public final String label;

    BackgroundPermission(String label) {
        this.label = label;
    }

    /** The name shown for this permission. */
    public final String label(Context context) {
        return this.label;
    }

    /** False only when the system reports the permission as not granted (unknown counts as granted). */
    public final boolean isGranted(AgentUiState state) {
        Boolean granted = this == BACKGROUND_START ? state.permissions.backgroundStart : state.permissions.lockScreenStart;
        return !Boolean.FALSE.equals(granted);
    }
}
