/*
 * Reacts to each Boolean value the flow delivers, with mode choosing the reaction; false values
 * are ignored in both modes and the result is always the unit value.
 */
package app.tasks;

import app.voice.WakeWordController;
import app.ui.ActionCards;
import app.ui.AgentUiState;
import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.miri.MiriWakeWordService;

public final class ToggleCollector implements Y5.g_2 {
    public final int mode;
    public final MainActivity activity;

    public ToggleCollector(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object b(Object obj, z5.c_2 continuation) {
        u5.z_2 unit = u5.z_2.a;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            // Mode 0 asks the view model to refresh only when ActionCards.isVisibleNotLoading is
            // false for the current UI state, so a visible, loaded state is left alone.
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    int i = MainActivity.visibleActivityCount;
                    if (!ActionCards.isVisibleNotLoading((AgentUiState) ((Y5.V_2) mainActivity.getViewModel().uiStateFlow.a).getValue())) {
                        mainActivity.getViewModel().refresh();
                    }
                }
                return unit;
            default:
                // Any other mode starts the wake-word service only when RECORD_AUDIO is granted
                // (checkSelfPermission returns 0, PERMISSION_GRANTED). Without the permission the
                // true value is dropped silently.
                if (((Boolean) obj).booleanValue() && a1.a_2.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") == 0) {
                    Y5.V_2 mutableStateFlow = MiriWakeWordService.state;
                    WakeWordController.startWakeWordService(mainActivity);
                }
                return unit;
        }
    }
}
