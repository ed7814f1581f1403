package dev.dalmedor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.activity.compose.ActivityContent;
import app.ui.AgentUiActions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Job 40: settings open from the screen's action, and turning chat recall off saves the "ui" pref the agent
     * runtime reads (chat_recall, default true) and updates the screen state. In the stand-in frame the settings
     * sheet shows only its section rows, not the switch, so the switch's own callback is called.
     */
    @Test
    public void chatRecallSwitchSavesThePref() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        N.Frames frames = ActivityContent.of(activity);
        AgentUiActions actions = activity.actions();

        actions.onOpenSettings.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        N.ComposeNode screen = frames.frame();
        assertTrue(activity.getViewModel().uiState.getValue().isSettingsOpen);
        assertNotNull(screen.print(), screen.find("Permissions"));

        assertTrue(activity.getViewModel().uiState.getValue().chatRecall);
        actions.onChatRecallChanged.invoke(false);
        shadowOf(Looper.getMainLooper()).idle();
        frames.frame();

        assertFalse(((android.app.Application) activity.getViewModel().getApplication()).getSharedPreferences("ui", Context.MODE_PRIVATE).getBoolean("chat_recall", true));
        assertFalse(activity.getViewModel().uiState.getValue().chatRecall);
    }
}
